/*
 * The application class, which runs before any screen. It prepares the preference store and starts
 * the settings service. It also keeps the static flags that AdLoader sets and the retry path
 * reads, and builds the shared countdown.
 */
package daily.watch.video.status.CommonClass;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import daily.watch.video.status.ActivityUIData.ScratchCardActivity;
import daily.watch.video.status.ActivityUIData.SpinWheelActivity;
import daily.watch.video.status.OldDataPack.DownloadService;

/**
 * The application: opens the preferences, starts the remote ad settings service once, and keeps
 * the load flags of the shared video lists.
 */
public class AppController extends Application {
    /**
     * Each load flag starts false in a new process, and AdLoader sets it true when its load
     * completes.
     */
    public static boolean videosLoaded = false;
    public static boolean languageVideosLoaded = false;
    public static boolean categoryVideosLoaded = false;
    /**
     * AdShownAction sets this after an ad, and the retry handler then skips showing another.
     */
    public static boolean adShown = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the service and any activity start, so the AppPreferences getters have a
        // store to read.
        AppPreferences.init(this);
        startService(new Intent(this, DownloadService.class));
    }

    /**
     * The 30-second wait after a reward. It shows "Time Left: NN" on the spin and scratch
     * screens and, at "Time Left: 00", gives back their watch controls.
     */
    public static CountDownTimer getTimer() {
        return new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 29400 ms left gives 29 by integer division, which shows as "Time Left:
                // 29".
                showTime(String.format("Time Left: %02d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                showTime("Time Left: 00");
                enable(SpinWheelActivity.watchAdsLayout);
                enable(ScratchCardActivity.watchVideoLayout);
            }
        };
    }

    private static void showTime(String text) {
        // These views are static fields of the two screens and are null until a screen sets them,
        // so each one is checked.
        for (TextView view : new TextView[]{SpinWheelActivity.timeText, ScratchCardActivity.timeScratchText}) {
            if (view != null) {
                view.setText(text);
            }
        }
    }

    private static void enable(View view) {
        if (view != null) {
            view.setEnabled(true);
        }
    }
}
