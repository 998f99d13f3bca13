/*
 * Runs once an ad flow is confirmed: it reloads the retry listener's activity from that listener's
 * collection, then shows the main layout again in place of the no-internet panel.
 */
package daily.watch.video.status.ActivityUIData;

import android.view.View;

import daily.watch.video.status.CommonClass.AdLoader;

class AdCompleteCallback implements AdLoader.ActionCallback {
    final WatchVideoRetryClickListener parent;

    AdCompleteCallback(WatchVideoRetryClickListener retryListener) {
        this.parent = retryListener;
    }

    @Override
    public void onConfirmed() {
        this.parent.activity.loadVideos(this.parent.collection, false);
        this.parent.activity.mainLayout.setVisibility(View.VISIBLE);
        this.parent.activity.noInternetLayout.setVisibility(View.GONE);
    }
}
