/*
 * Decides on confirmation whether the Bengali launch goes through the ad counter or happens at
 * once. When no interstitial is loading, AdManager runs the launch later through
 * WatchVideoBengaliAfterCheckAction. Otherwise the gate builds and starts the intent itself.
 */
package daily.watch.video.status.ActivityUIData;

import android.content.Intent;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AdLoader;
import daily.watch.video.status.OldDataPack.ads.AdManager;

/**
 * Opens the Bengali list. It first goes through AdManager.showAdWithCounter unless an
 * interstitial is still loading, and in that case WatchVideoBengaliAfterCheckAction does the
 * launch.
 */
class WatchVideoBengaliGate implements AdLoader.ActionCallback {
    final WatchVideoActivity activity;

    WatchVideoBengaliGate(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed() {
        // AdManager.interstitialLoading is a static flag read at confirmation; while it is true,
        // the ad step is skipped.
        if (!AdManager.interstitialLoading) {
            AdManager.showAdWithCounter(this.activity.activity, "false", new WatchVideoBengaliAfterCheckAction(this));
            // Returns here so the launch happens only once, from the ad callback.
            return;
        }
        // Direct path, the same steps as WatchVideoBengaliAfterCheckAction, overwriting the shared
        // languageIntent.
        this.activity.languageIntent = new Intent(this.activity.activity, LanguageVideoActivity.class);
        this.activity.languageIntent.putExtra("list", SplashActivity.bengaliLanguageVideos);
        this.activity.languageIntent.putExtra("language", "Bengali");
        this.activity.startActivity(this.activity.languageIntent);
        this.activity.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
