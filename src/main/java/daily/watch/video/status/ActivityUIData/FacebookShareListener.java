/*
 * Shares the current video straight to the Facebook app. A click derives the file name from the
 * URL's last segment, stores it in the activity's videoFileName, and looks for that file in the
 * folder passed in. A missing file starts a download with a toast instead of a share. If the file
 * is present but Facebook is not installed, nothing happens.
 */
package daily.watch.video.status.ActivityUIData;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import daily.watch.video.status.CommonClass.AppPreferences;

import java.io.File;

class FacebookShareListener implements View.OnClickListener {
    final VideoPlayActivity activity;
    final File file;

    FacebookShareListener(VideoPlayActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        AppPreferences.applyClickEffect(this.activity.facebookButton);
        this.activity.videoFileName = this.activity.videoUrl.substring(this.activity.videoUrl.lastIndexOf("/") + 1);
        File videoFile = new File(this.file + "/" + this.activity.videoFileName);
        if (!videoFile.exists()) {
            Toast.makeText(this.activity.getApplicationContext(), "Video Download to Share Video", Toast.LENGTH_LONG).show();
            this.activity.new DownloadTask().execute();
        } else if (this.activity.isAppInstalled("com.facebook.katana")) {
            Uri videoURI = Uri.fromFile(new File(videoFile.getAbsolutePath()));
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("video/*");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Download Videos for WhatsApp status");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Earn Money Online  (1 Video - RS.10) :- India's Number #01 Pay App  which gives you the highest amount of money, just watching video And get Rupee (1 Video - Rs.10). Download the app now from below link...\nhttps://play.google.com/store/apps/details?id=daily.watch.video.status");
            sendIntent.setPackage("com.facebook.katana");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            sendIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
            this.activity.startActivity(sendIntent);
        }
    }
}
