/*
 * Back control for the watch-video screen. It runs the activity's onBackPressed, the same path the
 * system back button takes.
 */
package daily.watch.video.status.ActivityUIData;

import android.view.View;

class WatchVideoBackClickListener implements View.OnClickListener {
    final WatchVideoActivity activity;

    WatchVideoBackClickListener(WatchVideoActivity watchVideoActivity) {
        this.activity = watchVideoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
