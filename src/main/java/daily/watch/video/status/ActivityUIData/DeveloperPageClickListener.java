/*
 * Handles the splash screen's developer-page button, checking connectivity first.
 */
package daily.watch.video.status.ActivityUIData;

import android.view.View;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdConfig;

/**
 * When online, opens the developer page through AdConfig. When offline, shows the no-internet
 * dialog.
 */
class DeveloperPageClickListener implements View.OnClickListener {

    final SplashActivity activity;

    DeveloperPageClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click effect plays on the activity's getStartButton field, not on the clicked view
        // v.
        AppPreferences.applyClickEffect(activity.getStartButton);
        // Connectivity is checked with the application context at the moment of the tap.
        if (AppPreferences.isNetworkAvailable(activity.getApplicationContext())) {
            AdConfig.openDeveloperPage(activity);
        } else {
            activity.showNoInternetDialog();
        }
    }
}
