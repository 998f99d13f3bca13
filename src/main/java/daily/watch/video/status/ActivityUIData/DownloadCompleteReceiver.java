/*
 * Listens for download-finished broadcasts for the video player. When the finished download is the
 * player's own, it hides the progress panel and shows the share menu again.
 */
package daily.watch.video.status.ActivityUIData;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class DownloadCompleteReceiver extends BroadcastReceiver {
    final VideoPlayActivity activity;

    DownloadCompleteReceiver(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any finished download can reach this receiver, so it acts only when the broadcast id
        // matches the activity's stored downloadId. A missing extra yields -1.
        if (this.activity.downloadId == intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)) {
            Toast.makeText(this.activity, "Download Completed !!!", Toast.LENGTH_SHORT).show();
            this.activity.downloadProgressLayout.setVisibility(View.GONE);
            this.activity.shareMenu.setVisibility(View.VISIBLE);
        }
    }
}
