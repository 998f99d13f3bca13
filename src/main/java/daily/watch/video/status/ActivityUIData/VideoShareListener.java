/*
 * Shares the current video to Instagram. The file name is taken from the last path segment of the
 * video URL and looked for in the given folder. If the file isn't there yet, a download starts and
 * the user is told. If it is there and Instagram is installed, a send intent carries the file and
 * a promotional text.
 */
package daily.watch.video.status.ActivityUIData;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import daily.watch.video.status.CommonClass.AppPreferences;

import java.io.File;

class VideoShareListener implements View.OnClickListener {
    final VideoPlayActivity activity;
    final File file;

    VideoShareListener(VideoPlayActivity videoPlayActivity, File f) {
        this.activity = videoPlayActivity;
        this.file = f;
    }

    @Override
    public void onClick(View view) {
        AppPreferences.applyClickEffect(this.activity.instagramButton);
        VideoPlayActivity videoPlayActivity = this.activity;
        // For example, "a/b/clip12.mp4" gives "clip12.mp4". With no slash, lastIndexOf returns -1,
        // so the whole URL is kept as the name.
        videoPlayActivity.videoFileName = videoPlayActivity.videoUrl
                .substring(videoPlayActivity.videoUrl.lastIndexOf("/") + 1);
        // String.valueOf(this.file) is the folder's path, so the target is folder/name.
        File file = new File(String.valueOf(this.file) + "/" + this.activity.videoFileName);
        if (!file.exists()) {
            Toast
                    .makeText(this.activity.getApplicationContext(), "Video Download to Share Video", Toast.LENGTH_LONG)
                    .show();
            // The download runs as an inner task of the player. This click does not share the
            // file, so a later click is needed once the file exists.
            this.activity.new DownloadTask().execute();
        } else if (this.activity.isAppInstalled("com.instagram.android")) {
            Uri uri = Uri.fromFile(new File(file.getAbsolutePath()));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Download Videos for WhatsApp status");
            intent.putExtra(Intent.EXTRA_TEXT,
                    "Earn Money Online  (1 Video - RS.10) :- India's Number #01 Pay App " +
                            " which gives you the highest amount of money, just watching video And get Rupee (1 Video - Rs.10). Download the app now from below link..."
                            + "\nhttps://play.google.com/store/apps/details?id=daily.watch.video.status");
            // setPackage limits delivery to Instagram, so no app chooser appears.
            intent.setPackage("com.instagram.android");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            this.activity.startActivity(intent);
        }
    }
}
