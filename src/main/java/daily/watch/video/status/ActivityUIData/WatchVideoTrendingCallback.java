/*
 * Connects the trending category list to the hub screen as an AdLoader callback.
 */
package daily.watch.video.status.ActivityUIData;

import daily.watch.video.status.CommonClass.AdLoader;

/**
 * When the AdLoader action fires, fills the video list from SplashActivity.trendingVideos.
 */
class WatchVideoTrendingCallback implements AdLoader.ActionCallback {

    final WatchVideoActivity activity;

    WatchVideoTrendingCallback(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed() {
        // When this is used with a category load, it runs only after all ten named requests have
        // succeeded.
        activity.setupRecycler(SplashActivity.trendingVideos);
    }
}
