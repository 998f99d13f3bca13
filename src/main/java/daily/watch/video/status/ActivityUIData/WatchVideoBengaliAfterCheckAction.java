/*
 * The Action form of the Bengali launch, run by AdManager after its ad step. It reaches the screen
 * through the gate.
 */
package daily.watch.video.status.ActivityUIData;

import android.content.Intent;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.OldDataPack.ads.Action;

/**
 * WatchVideoBengaliGate passes this to AdManager.showAdWithCounter. It performs the same Bengali
 * launch the gate does directly.
 */
class WatchVideoBengaliAfterCheckAction implements Action {
    final WatchVideoBengaliGate gate;

    WatchVideoBengaliAfterCheckAction(WatchVideoBengaliGate gate) {
        this.gate = gate;
    }

    @Override
    public void execute() {
        // Writes the same languageIntent field of WatchVideoActivity that the gate's direct path
        // writes.
        this.gate.activity.languageIntent = new Intent(this.gate.activity.activity, LanguageVideoActivity.class);
        this.gate.activity.languageIntent.putExtra("list", SplashActivity.bengaliLanguageVideos);
        this.gate.activity.languageIntent.putExtra("language", "Bengali");
        this.gate.activity.startActivity(this.gate.activity.languageIntent);
        this.gate.activity.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
