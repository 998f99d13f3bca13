/*
 * An EndlessScrollListener bound to the given layout manager. Each onLoadMore ignores the page
 * number it receives and calls loadVideos with the activity's videos list and true.
 */
package daily.watch.video.status.ActivityUIData;

import androidx.recyclerview.widget.LinearLayoutManager;

import daily.watch.video.status.CommonClass.EndlessScrollListener;

class WatchVideoPagingListener extends EndlessScrollListener {

    final WatchVideoActivity activity;

    WatchVideoPagingListener(WatchVideoActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {
        activity.loadVideos(activity.videos, true);
    }

}
