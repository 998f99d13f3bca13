/*
 * Starts a video download from the player screen: a long toast announces it, and a new
 * DownloadTask is built each time because an AsyncTask instance can execute only once.
 */
package daily.watch.video.status.ActivityUIData;

import android.view.View;
import android.widget.Toast;

class DownloadClickListener implements View.OnClickListener {
    final VideoPlayActivity activity;

    DownloadClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(this.activity.getApplicationContext(), "Downloading started.", Toast.LENGTH_LONG).show();
        this.activity.new DownloadTask().execute();
    }
}
