/*
 * Lists every entry in the public Downloads folder under a subfolder named by AdConfig.appName,
 * creating it first if it is absent. It collects their absolute paths and shows them through
 * DownloadedVideoAdapter in an 8-span grid. Per-item spans come from DownloadedSpanSizeLookup.
 * Back press finishes through AdManager.finishWithAd and plays the slide-right transition.
 */
package daily.watch.video.status.ActivityUIData;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.repperappzone.original.casinogames.watchvideo.R;

import app.videolist.adapter.DownloadedVideoAdapter;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdConfig;
import daily.watch.video.status.OldDataPack.ads.AdManager;

import java.io.File;
import java.util.ArrayList;

public class DownloadedVideoActivity extends AppCompatActivity {

    private Activity activity;
    FirebaseAnalytics analytics;
    LinearLayout mainLayout;
    RecyclerView videoRecyclerView;
    DownloadedVideoAdapter videoAdapter;

    ArrayList<String> videoPaths = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // Finishing is left to AdManager.finishWithAd instead of super.onBackPressed.
        AdManager.finishWithAd(this);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloaded_video);
        activity = this;
        analytics = FirebaseAnalytics.getInstance(this);
        AdManager.loadAds(this, "Fail");
        AppPreferences.setToolbar(activity, "My Videos", false);
        mainLayout = findViewById(R.id.ll_mainlinear);
        videoRecyclerView = findViewById(R.id.recyclarView);

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), AdConfig.appName);

        if (!mediaStorageDir.exists()) {
            // The mkdirs result is not checked. If the folder still does not exist, listFiles
            // returns null and the list stays empty.
            mediaStorageDir.mkdirs();
        }

        // Cleared first so that rebuilding in this method never leaves duplicate paths.
        videoPaths.clear();
        // listFiles returns null when the path is not a readable directory, which the null check
        // covers. Every entry is added, subfolders included, in the order the file system returns
        // them.
        File[] files = mediaStorageDir.listFiles();
        if (files != null) {
            for (File file : files) {
                videoPaths.add(file.getAbsolutePath());
            }
        }

        if (videoPaths.size() > 0) {
            videoRecyclerView.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.VISIBLE);
        } else {
            videoRecyclerView.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.VISIBLE);
        }

        videoAdapter = new DownloadedVideoAdapter(activity, videoPaths);
        // The grid has 8 spans per row; each item's width in spans is decided by
        // DownloadedSpanSizeLookup.
        GridLayoutManager manager = new GridLayoutManager(activity, 8);

        manager.setSpanSizeLookup(new DownloadedSpanSizeLookup(this));

        videoRecyclerView.setLayoutManager(manager);
        videoRecyclerView.setAdapter(videoAdapter);

    }

}
