package daily.watch.video.status.ActivityUIData;

import android.content.Intent;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.OldDataPack.ads.Action;

/**
 * Runs after the English gate's counted ad. It must open the same englishLanguageVideos with "English" as
 * the gate's direct path.
 */
class WatchVideoEnglishAfterCheckAction implements Action {
    final WatchVideoEnglishGate parent;

    WatchVideoEnglishAfterCheckAction(WatchVideoEnglishGate parent) {
        this.parent = parent;
    }

    @Override
    public void execute() {
        // Copy of the gate's direct branch. Change both together so the result does not depend on
        // whether an ad was shown.
        parent.activity.languageIntent = new Intent(parent.activity.activity, LanguageVideoActivity.class);
        parent.activity.languageIntent.putExtra("list", SplashActivity.englishLanguageVideos);
        parent.activity.languageIntent.putExtra("language", "English");
        parent.activity.startActivity(parent.activity.languageIntent);
        parent.activity.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
