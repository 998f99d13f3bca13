/*
 * Shares the current video through the system chooser, with no target app fixed. It takes the
 * URL's last segment as the name, makes sure the Downloads/<appName> folder exists, then scans
 * that folder for files with exactly that name. It builds a send intent for each hit. The name is
 * also written to the activity's videoFileName.
 */
package daily.watch.video.status.ActivityUIData;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdConfig;

import java.io.File;

class ShareVideoClickListener implements View.OnClickListener {
    final VideoPlayActivity activity;

    ShareVideoClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppPreferences.applyClickEffect(activity.moreButton);
        this.activity.videoFileName = this.activity.videoUrl.substring(this.activity.videoUrl.lastIndexOf("/") + 1);
        // The folder is created, parents included, so sharing before any download simply finds
        // nothing to share.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), AdConfig.appName);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Looks in the app folder for files whose name matches the URL's last segment. With no
        // match nothing happens, and each match opens its own chooser. listFiles returns null when
        // the folder cannot be read, and then nothing happens either.
        File[] listOfFiles = file.listFiles();
        int i = 0;
        while (listOfFiles != null && i < listOfFiles.length) {
            if (this.activity.videoFileName.equals(listOfFiles[i].getName())) {
                Uri videoURI = Uri.fromFile(new File(listOfFiles[i].getAbsolutePath()));
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("video/*");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Earn Money Online  (1 Video - RS.10) :- India's Number #01 Pay App  which gives you the highest amount of money, just watching video And get Rupee (1 Video - Rs.10). Download the app now from below link...\nhttps://play.google.com/store/apps/details?id=daily.watch.video.status");
                // Unlike the WhatsApp and Facebook listeners, the subject here is the file's own
                // name and no package is set. Any app that accepts video can therefore receive it.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, listOfFiles[i].getName());
                sendIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
                this.activity.startActivity(Intent.createChooser(sendIntent, "Share Video"));
            }
            i++;
        }
    }
}
