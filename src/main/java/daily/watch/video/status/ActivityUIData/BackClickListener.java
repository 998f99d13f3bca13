/*
 * Makes a click on the attached view act like the system back key on the video player.
 */
package daily.watch.video.status.ActivityUIData;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final VideoPlayActivity activity;

    BackClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
