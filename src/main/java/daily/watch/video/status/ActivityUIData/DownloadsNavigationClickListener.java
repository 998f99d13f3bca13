/*
 * Handles a tap on the splash screen's downloads entry. It applies the click effect to the splash
 * start button. With a network, it opens DownloadedVideoActivity through
 * AdManager.openActivityWithAd using the activity held by SplashActivity; without one, it shows
 * the splash no-internet dialog.
 */
package daily.watch.video.status.ActivityUIData;

import android.view.View;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdManager;

class DownloadsNavigationClickListener implements View.OnClickListener {

    final SplashActivity activity;

    DownloadsNavigationClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppPreferences.applyClickEffect(activity.getStartButton);
        // Connectivity is tested at tap time, with the application context.
        if (AppPreferences.isNetworkAvailable(activity.getApplicationContext())) {
            AdManager.openActivityWithAd(activity.activity, DownloadedVideoActivity.class, "false");
        } else {
            activity.showNoInternetDialog();
        }
    }
}
