package daily.watch.video.status.ActivityUIData;

import android.view.View;

/**
 * Handles taps on goToTopLayout: it animates the layout, then calls i(0) on the video list.
 */
class WatchVideoTabClickListener implements View.OnClickListener {

    final WatchVideoActivity activity;

    WatchVideoTabClickListener(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        daily.watch.video.status.CommonClass.AppPreferences.animateClick(activity.goToTopLayout);
        activity.videoRecyclerView.i(0);
    }

}
