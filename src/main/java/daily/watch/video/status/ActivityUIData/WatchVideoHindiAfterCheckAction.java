/*
 * The Hindi gate passes this callback to AdManager.showAdWithCounter. It reaches the watch
 * activity through parent.activity and overwrites that activity's languageIntent with the Hindi
 * list intent.
 */
package daily.watch.video.status.ActivityUIData;

import android.content.Intent;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.OldDataPack.ads.Action;

/**
 * Runs after the Hindi gate's counted ad. It must open hindiLanguageVideos with "Hindi", matching the
 * gate's direct branch.
 */
class WatchVideoHindiAfterCheckAction implements Action {
    final WatchVideoHindiGate parent;

    WatchVideoHindiAfterCheckAction(WatchVideoHindiGate parent) {
        this.parent = parent;
    }

    @Override
    public void execute() {
        parent.activity.languageIntent = new Intent(parent.activity.activity, LanguageVideoActivity.class);
        // The list comes from SplashActivity's static field at execute time, and must match the
        // gate's direct branch.
        parent.activity.languageIntent.putExtra("list", SplashActivity.hindiLanguageVideos);
        parent.activity.languageIntent.putExtra("language", "Hindi");
        parent.activity.startActivity(parent.activity.languageIntent);
        // Must follow startActivity so that the slide animation applies to this launch.
        parent.activity.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
