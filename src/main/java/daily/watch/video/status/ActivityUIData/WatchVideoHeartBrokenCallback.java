/*
 * Connects the heart-broken category list to the hub screen as an AdLoader callback.
 */
package daily.watch.video.status.ActivityUIData;

import daily.watch.video.status.CommonClass.AdLoader;

/**
 * When the AdLoader action fires, fills the video list from SplashActivity.heartBrokenVideos.
 */
class WatchVideoHeartBrokenCallback implements AdLoader.ActionCallback {

    final WatchVideoActivity activity;

    WatchVideoHeartBrokenCallback(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed() {
        // Filled by the "Heart_Broken" request; until that load completes, the list keeps what it
        // held before.
        activity.setupRecycler(SplashActivity.heartBrokenVideos);
    }
}
