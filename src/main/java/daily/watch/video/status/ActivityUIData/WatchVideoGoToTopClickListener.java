package daily.watch.video.status.ActivityUIData;

import android.view.View;

import daily.watch.video.status.CommonClass.AppPreferences;

/**
 * Handles taps on goToTopLayout: it animates the layout, then scrolls the video list back to the top.
 */
class WatchVideoGoToTopClickListener implements View.OnClickListener {

    final WatchVideoActivity activity;

    WatchVideoGoToTopClickListener(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppPreferences.applyClickEffect(activity.goToTopLayout);
        activity.videoRecyclerView.scrollToPosition(0);
    }

}
