package daily.watch.video.status.ActivityUIData;

import android.view.View;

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
        daily.watch.video.status.CommonClass.AppPreferences.applyClickEffect(activity.getStartButton);
        if (daily.watch.video.status.CommonClass.AppPreferences.isNetworkAvailable(activity.getApplicationContext())) {
            daily.watch.video.status.OldDataPack.ads.AdConfig.openDeveloperPage(activity);
        } else {
            activity.showNoInternetDialog();
        }
    }
}
