/*
 * Another EndlessScrollListener for the video screen that behaves like WatchVideoPagingListener.
 * Its onLoadMore ignores the page number and calls loadVideos with the activity's videos and true.
 */
package daily.watch.video.status.ActivityUIData;

import androidx.recyclerview.widget.LinearLayoutManager;

import daily.watch.video.status.CommonClass.EndlessScrollListener;

class WatchVideoPagingListenerAlt extends EndlessScrollListener {

    final WatchVideoActivity activity;

    WatchVideoPagingListenerAlt(WatchVideoActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {
        activity.loadVideos(activity.videos, true);
    }

}
