/*
 * Handles a tap on the splash screen's dashboard entry. It applies the click effect to the splash
 * start button. If a network is available, it opens DashboardNewActivity through
 * AdManager.openActivityWithAd, using the activity reference held by SplashActivity; otherwise it
 * shows the splash no-internet dialog.
 */
package daily.watch.video.status.ActivityUIData;

import android.view.View;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdManager;

class DashboardNavigationClickListener implements View.OnClickListener {

    final SplashActivity activity;

    DashboardNavigationClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppPreferences.applyClickEffect(activity.getStartButton);
        // Connectivity is checked with the application context at the moment of each tap, not when
        // the listener is created.
        if (AppPreferences.isNetworkAvailable(activity.getApplicationContext())) {
            AdManager.openActivityWithAd(activity.activity, DashboardNewActivity.class, "false");
        } else {
            activity.showNoInternetDialog();
        }
    }
}
