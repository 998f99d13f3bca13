/*
 * Launches the Bengali list screen when run as an ad Action. The list and language are passed as
 * extras, and the transition is then overridden on the hosting activity.
 */
package daily.watch.video.status.ActivityUIData;

import android.content.Intent;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.OldDataPack.ads.Action;

/**
 * Opens LanguageVideoActivity with SplashActivity's Bengali list and the language fixed to
 * "Bengali". It matches the direct path in WatchVideoBengaliGate.
 */
class WatchVideoBengaliAction implements Action {
    final WatchVideoActivity activity;

    WatchVideoBengaliAction(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        // languageIntent is a field of WatchVideoActivity shared with the gate and the after-check
        // action, and each launch overwrites it.
        this.activity.languageIntent = new Intent(this.activity.activity, LanguageVideoActivity.class);
        // SplashActivity's static Bengali list is read at launch time, not when this action is
        // created.
        this.activity.languageIntent.putExtra("list", SplashActivity.bengaliLanguageVideos);
        this.activity.languageIntent.putExtra("language", "Bengali");
        this.activity.startActivity(this.activity.languageIntent);
        // The transition is set on the hosting activity right after starting, so it applies to
        // this launch.
        this.activity.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
