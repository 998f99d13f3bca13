/*
 * Works like AdCompleteCallback, except that the video player reloads from the shared
 * SplashActivity.allVideos list instead of the retry listener's own collection, and then shows its
 * main layout again.
 */
package daily.watch.video.status.ActivityUIData;

import android.view.View;

import daily.watch.video.status.CommonClass.AdLoader;

class FirstAdCompleteCallback implements AdLoader.ActionCallback {
    final WatchVideoRetryClickListener parent;

    FirstAdCompleteCallback(WatchVideoRetryClickListener retryListener) {
        this.parent = retryListener;
    }

    @Override
    public void onConfirmed() {
        this.parent.activity.loadVideos(SplashActivity.allVideos, false);
        this.parent.activity.mainLayout.setVisibility(View.VISIBLE);
        this.parent.activity.noInternetLayout.setVisibility(View.GONE);
    }
}
