/*
 * Plays one video full screen from the URL in the launching intent, lists related videos below it,
 * and lets the user download the clip into Downloads/<appName> and share it. onCreate reads the
 * extras, sizes the player, and fills the related list when online. It then shows the download
 * button or the share menu, depending on whether the file is already in that folder. DownloadTask
 * runs downloadVideo on a background thread and swaps those controls back when it ends. The click
 * listeners read and write the activity's fields directly, and a download-complete receiver lives
 * from onCreate to onDestroy.
 */
package daily.watch.video.status.ActivityUIData;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.videolist.adapter.CategoryAdapter;
import app.videolist.adapter.DownloadedVideoAdapter;
import app.videolist.adapter.LanguageAdapter;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdConfig;
import daily.watch.video.status.OldDataPack.ads.AdHelper;
import daily.watch.video.status.OldDataPack.ads.AdManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class VideoPlayActivity extends AppCompatActivity {
    VideoView videoView;
    CountDownTimer countDownTimer;
    String categoryName;
    CategoryAdapter relatedVideoAdapter;
    LinearLayout videoPlayLayout;
    RelativeLayout timeCountContainer;
    TextView timeCountText;
    String videoUrl;
    LanguageAdapter languageVideoAdapter;
    /**
     * When true, countDownTimer exists and onBackPressed cancels it on the way out; when false,
     * the timer is never touched.
     */
    boolean hasCountDown;
    FloatingActionMenu shareMenu;
    FloatingActionButton whatsAppButton;
    FloatingActionButton facebookButton;
    FloatingActionButton instagramButton;
    FloatingActionButton moreButton;
    private LinearLayout downloadLayout;
    RecyclerView relatedVideoList;
    TextView relatedLabel;
    /**
     * Last path segment of the raw videourl extra, with spaces kept. onCreate builds the toolbar
     * title from it, and downloadVideo writes the file under this name.
     */
    String fileName;
    String justCheck;
    String thumbUrl;
    ProgressBar downloadProgressBar;
    ProgressBar countProgressBar;
    TextView pointsText;
    LinearLayout downloadProgressLayout;
    private RelativeLayout downloadProgressContainer;
    int downloadProgress;
    private TextView percentageText;
    ProgressBar progressBarUnused;

    Activity activity;
    DownloadedVideoAdapter downloadedVideoAdapter;
    /**
     * Set in onCreate from the raw URL, then overwritten by each share listener from the encoded
     * videoUrl before it looks the file up.
     */
    String videoFileName;

    ArrayList<Long> playedTimes = new ArrayList<>();

    long unusedDuration;
    /**
     * Id that DownloadManager.enqueue returns for the system copy of the download; it is written
     * on DownloadTask's background thread.
     */
    long downloadId;

    @Override
    public void onBackPressed() {
        // The video is paused first so it does not keep playing behind the exit dialog.
        videoView.pause();
        // Leaving goes straight through only once the time-count label reads exactly "Done!". Any
        // other text opens the exit dialog, which cannot be cancelled.
        if (!timeCountText.getText().toString().equals("Done!")) {
            this.showExitDialog();
        } else {
            if (this.hasCountDown) {
                this.countDownTimer.cancel();
            }

            finish();
            // Slides the screen out to the right; it follows finish so it replaces the default
            // exit transition.
            this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below API 16, fullscreen is set through a window flag; from API 16 on, it is requested
        // through the decor view's system UI visibility.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        setContentView(R.layout.activity_video_play);
        // Stored so the adapters and the toolbar lookup can use the screen as a plain Activity.
        activity = this;
        AdManager.loadAds(this,"Fail");
        // Opened before AppPreferences.getPoint is used below.
        AppPreferences.openPreferences("UserData");


        RelativeLayout BannerAdsContainer = findViewById(R.id.BannerAdsContainer);
        AdHelper.loadBannerAd(this, BannerAdsContainer);


        Intent intent = getIntent();
        this.categoryName = intent.getStringExtra("categoryname");
        final String url = intent.getStringExtra("videourl");
        // Spaces are encoded for Uri.parse and the download, so "my clip.mp4" becomes
        // "my%20clip.mp4". The videourl and thumburl extras must be present, because replaceAll is
        // called on them directly.
        this.videoUrl = url.replaceAll(" ", "%20");
        this.thumbUrl = intent.getStringExtra("thumburl").replaceAll(" ", "%20");
        this.justCheck = intent.getStringExtra("justcheck");
        System.out.println("url....." + this.videoUrl);
        // Taken from the unencoded url, so a name with spaces keeps its spaces here.
        this.fileName = url.substring(url.lastIndexOf('/') + 1);
        this.videoPlayLayout = findViewById(R.id.ll_videoplay);
        this.shareMenu = findViewById(R.id.fabMenu);
        this.whatsAppButton = findViewById(R.id.fabWhatsapp);
        this.facebookButton = findViewById(R.id.fabFacebook);
        this.instagramButton = findViewById(R.id.fabInstagram);
        this.moreButton = findViewById(R.id.fabMore);
        this.downloadLayout = findViewById(R.id.llDownload);
        this.relatedVideoList = findViewById(R.id.recyclarViewrelatedvideo);
        // The title drops the extension and turns underscores into spaces, so "My_Clip.mp4"
        // becomes "My Clip". A name without a dot stays whole.
        String title = this.fileName.replaceFirst("\\.[^.]*$", "").replaceAll("_", " ");
        Toolbar toolbar = this.activity.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        TextView toolbarTitle = toolbar.findViewById(R.id.tvTitle);
        this.pointsText = toolbar.findViewById(R.id.tvPointVideoPlay);
        toolbarTitle.setText(title);
        // Shows the stored point balance, read from the UserData preferences opened above.
        this.pointsText.setText(AppPreferences.getPoint());
        VideoGridSpanSizeLookup videoGridSpanSizeLookup = new VideoGridSpanSizeLookup(this);
        // The grid has 8 spans per row; VideoGridSpanSizeLookup decides how many of them each item
        // takes.
        final GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 8);
        manager.setSpanSizeLookup(videoGridSpanSizeLookup);
        this.relatedVideoList.setLayoutManager(manager);
        // Turns off nested scrolling for the related list, so it does not take part in its
        // parent's nested scroll handling.
        this.relatedVideoList.setNestedScrollingEnabled(false);
        this.relatedLabel = findViewById(R.id.textViewrelated);
        // Related videos are shown only when a network is available; offline, the list gets no
        // adapter. When online, the justcheck and categoryname extras must be non-null, because
        // equals is called on them.
        if (AppPreferences.isNetworkAvailable(getApplicationContext())) {
            // The three checks are independent. If more than one matches, the last setAdapter call
            // wins, so the downloaded list takes precedence.
            if (this.justCheck.equals("categoryalltype")) {
                // The objclass extra must hold a serialized ArrayList for the chosen adapter; a
                // null extra would fail in shuffle.
                ArrayList categoryRelatedList = (ArrayList) intent.getSerializableExtra("objclass");
                // Seeding with System.nanoTime gives a new order on each visit; the downloaded
                // list below keeps its order.
                Collections.shuffle(categoryRelatedList, new Random(System.nanoTime()));
                this.relatedVideoAdapter = new CategoryAdapter(this.activity, categoryRelatedList, this.categoryName);
                this.relatedVideoList.setAdapter(this.relatedVideoAdapter);
            }
            if (this.justCheck.equals("languagealltype")) {
                ArrayList languageRelatedList = (ArrayList) intent.getSerializableExtra("objclass");
                Collections.shuffle(languageRelatedList, new Random(System.nanoTime()));
                this.languageVideoAdapter = new LanguageAdapter(this.activity, languageRelatedList, this.categoryName);
                this.relatedVideoList.setAdapter(this.languageVideoAdapter);
            }
            if (this.categoryName.equals("Downloded")) {
                ArrayList downloadedRelatedList = (ArrayList) intent.getSerializableExtra("objclass");
                this.downloadedVideoAdapter = new DownloadedVideoAdapter(this.activity, downloadedRelatedList);
                this.relatedVideoList.setAdapter(this.downloadedVideoAdapter);
            }
        }


        // The division runs first and truncates: a 1920 px tall screen gives 320 * 5 = 1600 px,
        // and a 1921 px screen gives the same 1600.
        int screenHeight = (getResources().getDisplayMetrics().heightPixels / 6) * 5;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParam = videoPlayLayout.getLayoutParams();
        layoutParam.height = screenHeight;
        layoutParam.width = screenWidth;
        videoPlayLayout.setLayoutParams(layoutParam);
        videoView = findViewById(R.id.video_view);

        // Pauses any playback already running before the view is reset and given a new source.
        if (videoView.isPlaying())
            videoView.pause();

        timeCountContainer = findViewById(R.id.rlTimeCount);
        timeCountText = findViewById(R.id.tvTimeCount);
        // restart is called before setVideoURI, and VideoEventListener calls it again whenever
        // playback completes.
        this.videoView.restart();
        videoView.setScaleType(ScaleType.FIT_XY);
        videoView.setVideoURI(Uri.parse(this.videoUrl));
        videoView.setRepeatMode(2);
        videoView.setMeasureBasedOnAspectRatioEnabled(true);

        // VideoPreparedListener runs once the source is ready; the completion listener restarts
        // playback.
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoEventListener(this));
        this.downloadProgressContainer = findViewById(R.id.relative_downloadprogress);
        this.downloadProgressBar = findViewById(R.id.progressbar);
        this.percentageText = findViewById(R.id.tvpercentage);
        this.downloadProgressLayout = findViewById(R.id.ll_downloadprogress);
        this.videoFileName = url.substring(url.lastIndexOf("/") + 1);
        // Downloads/<appName> is the one folder used by the download, the visibility check below
        // and all share listeners. mkdirs also creates any missing parents.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), AdConfig.appName);
        if (!file.exists()) {
            file.mkdirs();
        }

        // An existing file with the same name counts as downloaded, so the share menu shows and
        // the download button hides; otherwise the reverse.
        final File file2 = new File(file + "/" + this.videoFileName);
        if (file2.exists()) {
            this.downloadLayout.setVisibility(View.GONE);
            this.shareMenu.setVisibility(View.VISIBLE);
        } else {
            this.downloadLayout.setVisibility(View.VISIBLE);
            this.shareMenu.setVisibility(View.GONE);
        }
        // The WhatsApp, Facebook and Instagram listeners receive the folder so they can look the
        // file up themselves; the More listener rebuilds the folder path on its own.
        this.downloadLayout.setOnClickListener(new DownloadClickListener(this));
        this.moreButton.setOnClickListener(new ShareVideoClickListener(this));
        this.whatsAppButton.setOnClickListener(new WhatsAppShareListener(this, file));
        this.facebookButton.setOnClickListener(new FacebookShareListener(this, file));
        this.instagramButton.setOnClickListener(new VideoShareListener(this, file));
        // Registered here and unregistered in onDestroy. The two calls must stay paired, since
        // unregistering a receiver that was never registered throws.
        registerReceiver(this.downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Created by the field initializer during construction, so it already exists when onCreate
     * registers it.
     */
    private BroadcastReceiver downloadCompleteReceiver = new DownloadCompleteReceiver(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.downloadCompleteReceiver);
    }

    /**
     * Shows the exit confirmation. It is not cancelable, so only its two buttons close it:
     * Continue is handled by ButtonDismissListener and Close by ExitClickListener.
     */
    public void showExitDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.layout_dialog_exit_video);
        dialog.setCancelable(false);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        Button continueButton = dialog.findViewById(R.id.btnContinue);
        Button closeButton = dialog.findViewById(R.id.btnCloseVideo);
        continueButton.setOnClickListener(new ButtonDismissListener(this, continueButton, dialog));
        closeButton.setOnClickListener(new ExitClickListener(this, closeButton, dialog));
    }


    /**
     * Runs on DownloadTask's background thread. It copies the URL into the app folder under
     * fileName in 1 KiB chunks and also enqueues the same URL with the system DownloadManager. Any
     * failure is printed, and the partial copy is closed and removed, so no file is left behind.
     */
    private void downloadVideo(String downloadUrlOfVideo, String fileName, DownloadManager downloadManager) {
        BufferedInputStream input = null;
        FileOutputStream output = null;
        try {
            URL url = new URL(downloadUrlOfVideo);
            // This first connection is used only to read the content length; the bytes come from a
            // second connection opened by openStream.
            URLConnection conection = url.openConnection();
            conection.connect();
            // This is -1 when the length is unknown and 0 for an empty body; then the percentage
            // stays at 0.
            int lengthOfFile = conection.getContentLength();
            input = new BufferedInputStream(url.openStream(), 8192);
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), AdConfig.appName);
            if (!directory.exists()) {
                // mkdir creates only the last folder, so it relies on the public Downloads folder
                // already existing.
                directory.mkdir();
            }

            output = new FileOutputStream(new File(directory, fileName));
            // The same URL is also handed to the system DownloadManager, which shows a
            // notification when done and lists the file in its Downloads UI. It is enqueued before
            // the manual copy starts, so both transfers run at once.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrlOfVideo));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setVisibleInDownloadsUi(true);
            downloadId = downloadManager.enqueue(request);
            byte[] data = new byte[1024];
            long total = 0;
            while (true) {
                // read returns -1 at the end of the stream; a count of 0 also ends the loop.
                int count = input.read(data);
                if (count <= 0) {
                    break;
                }
                output.write(data, 0, count);
                total += count;
                try {
                    // total is a long, so 100 * total cannot overflow an int. For example, with
                    // lengthOfFile 2,048,000 and total 1,024,000 the result is 50.
                    final int progress = lengthOfFile > 0 ? (int) ((100 * total) / lengthOfFile) : 0;
                    this.downloadProgressBar.setProgress(progress);
                    // the percentage label may only be changed on the main thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            percentageText.setText(progress + "%");
                        }
                    });
                } catch (Exception e) {
                    System.out.println("HHH..." + e.toString());
                }
            }
            // Flush and close run only when the loop ends normally; a read or write failure skips
            // to the cleanup below.
            output.flush();
            output.close();
            input.close();
        } catch (Exception e2) {
            System.out.println("HHH..." + e2.toString());
            try {
                if (input != null) {
                    input.close();
                }
                // The partial file is deleted only when its stream had been opened; a failure
                // before that point left nothing on disk.
                if (output != null) {
                    output.close();
                    new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), AdConfig.appName + "/" + fileName).delete();
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Returns whether a package is installed: getPackageInfo throws NameNotFoundException for an
     * unknown package, and that maps to false.
     */
    public boolean isAppInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Hides the download and share controls, runs downloadVideo off the main thread, then shows
     * the share menu, or the download button again when the download failed and left no file.
     */
    class DownloadTask extends AsyncTask<String, Integer, Integer> {
        DownloadTask() {
        }

        @Override
        public Integer doInBackground(String... strings) {
            // The execute arguments are ignored; the URL, file name and download service all come
            // from the activity.
            downloadVideo(videoUrl, fileName, (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE));
            return downloadProgress;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Both the share menu and the download button stay hidden while the task runs, so no
            // second download can be started from them.
            shareMenu.setVisibility(View.GONE);
            downloadLayout.setVisibility(View.GONE);
            downloadProgressLayout.setVisibility(View.VISIBLE);
            Drawable progressBarDrawable = getResources().getDrawable(R.drawable.dprogress);
            downloadProgressBar.setProgress(0);
            // Secondary progress at 100 fills the track behind the primary bar, which starts at 0
            // out of 100.
            downloadProgressBar.setSecondaryProgress(100);
            downloadProgressBar.setMax(100);
            downloadProgressBar.setProgressDrawable(progressBarDrawable);
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            downloadProgressBar.setProgress(downloadProgress);
        }

        @Override
        public void onPostExecute(Integer integer) {
            downloadProgressLayout.setVisibility(View.GONE);
            // Success is judged by the file on disk, not by the task result. downloadVideo removes
            // a partial file on failure, so a missing file brings the download button back.
            boolean downloaded = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), AdConfig.appName + "/" + fileName).exists();
            shareMenu.setVisibility(downloaded ? View.VISIBLE : View.GONE);
            downloadLayout.setVisibility(downloaded ? View.GONE : View.VISIBLE);
        }
    }
}
