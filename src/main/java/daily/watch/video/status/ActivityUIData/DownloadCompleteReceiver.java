package daily.watch.video.status.ActivityUIData;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class DownloadCompleteReceiver extends BroadcastReceiver {
    final VideoPlayActivity activity;

    DownloadCompleteReceiver(VideoPlayActivity paramVideoPlayActivity) {
        this.activity = paramVideoPlayActivity;
    }

    @Override
    public void onReceive(Context paramContext, Intent paramIntent) {
        if (this.activity.downloadId == paramIntent.getLongExtra("extra_download_id", -1L)) {
            Toast.makeText(this.activity, "Download Completed !!!", 0).show();
            this.activity.downloadProgressLayout.setVisibility(View.GONE);
            this.activity.shareMenu.setVisibility(View.VISIBLE);
        }
    }
}
