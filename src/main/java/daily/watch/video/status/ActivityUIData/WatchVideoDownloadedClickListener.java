/*
 * Handles the downloads icon on the hub: a tap animates the icon and hands the launch of the
 * downloads screen to AdManager.
 */
package daily.watch.video.status.ActivityUIData;

import android.view.View;
import android.widget.ImageView;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdManager;

/**
 * Opens the downloaded videos from the hub's toolbar.
 */
class WatchVideoDownloadedClickListener implements View.OnClickListener {
    final WatchVideoActivity activity;
    final ImageView image;

    WatchVideoDownloadedClickListener(WatchVideoActivity activity, ImageView image) {
        this.activity = activity;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        AppPreferences.applyClickEffect(image);
        // The press effect starts before AdManager takes over, and the string flag is passed
        // through as given.
        AdManager.openActivityWithAd(activity, DownloadedVideoActivity.class, "false");
    }
}
