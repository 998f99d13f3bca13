/*
 * Connects the wedding category list to the hub screen as an AdLoader callback.
 */
package daily.watch.video.status.ActivityUIData;

import daily.watch.video.status.CommonClass.AdLoader;

/**
 * When the AdLoader action fires, fills the video list from SplashActivity.weddingVideos.
 */
class WatchVideoWeddingCallback implements AdLoader.ActionCallback {

    final WatchVideoActivity activity;

    WatchVideoWeddingCallback(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed() {
        // Filled by the "Wedding" request, the last of AdLoader's categories, and the same list
        // object is cleared and refilled on each load.
        activity.setupRecycler(SplashActivity.weddingVideos);
    }

}
