/*
 * Gives every test a fresh app state and a way to walk the app as a user would. The @Before method
 * resets the static flags and lists that outlive any activity. step and idleUntil move
 * Robolectric's paused main looper. The open helpers chain the launcher, both splashes, the
 * dashboard and a tile, each through next, which builds the activity from the intent its
 * predecessor sent. Each helper returns the live activity for assertions.
 */
package daily.watch.video.status;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.repperappzone.original.casinogames.watchvideo.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import daily.watch.video.status.ActivityUIData.DashboardNewActivity;
import daily.watch.video.status.ActivityUIData.SplashActivity;
import daily.watch.video.status.CommonClass.AppController;
import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdConfig;
import daily.watch.video.status.OldDataPack.ads.AdManager;
import server.StubServer;

/**
 * Starts the stand-in server once, points native-lib's and the database's settings at it, grants
 * the permissions as a user tapping Allow would, and clears the app's process-wide lists between
 * tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The server is static, so one instance serves every test in the JVM.
     */
    private static HttpServer server;
    protected static String baseUrl;
    protected Application app;

    public static void startServer() throws Exception {
        if (server == null) {
            // Port 0 takes any free port, so baseUrl carries the port actually bound.
            server = StubServer.start(0, Path.of("stubs/server"));
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        // This runs on every call, so settings a test points elsewhere are restored before the
        // next test.
        pointSettingsAt(baseUrl);
    }

    public static void pointSettingsAt(String base) {
        // Each setting is a system property named after a native-lib value or the database URL.
        // The three video lists all share one videos endpoint.
        System.setProperty("native-lib.BaseUrlFromJNI", base);
        System.setProperty("native-lib.FullScreenVideoApiFromJNI", base + "videos");
        System.setProperty("native-lib.urlwebsrkcategoryFromJNI", base + "videos");
        System.setProperty("native-lib.urlwebsrklanguageFromJNI", base + "videos");
        System.setProperty("native-lib.PointAPIFromJNI", base + "points");
        System.setProperty("firebase.database.url", base + "settings");
    }

    @Before
    public void setUpApp() throws Exception {
        startServer();
        app = RuntimeEnvironment.getApplication();
        // Frames run only as the clock moves, so the endless animations of the screens do not
        // keep the looper busy.
        ShadowChoreographer.setPaused(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Only public fields whose declared type is exactly ArrayList are cleared, and get(null)
        // requires each of them to be static.
        for (Field field : SplashActivity.class.getFields()) {
            if (field.getType() == ArrayList.class) {
                ((ArrayList<?>) field.get(null)).clear();
            }
        }
        // These are the flags tests wait on with idleUntil. They are reset so that a wait cannot
        // pass at once on a value left by an earlier test.
        AppController.videosLoaded = false;
        AppController.languageVideosLoaded = false;
        AppController.categoryVideosLoaded = false;
        AppController.adShown = false;
        // The ad coordinator starts each test as the process starts.
        for (String flag : new String[]{"interstitialRequested", "rewardedRequested", "backAdRequested", "backAdLoading", "interstitialLoading", "rewardedLoading"}) {
            Field field = AdManager.class.getDeclaredField(flag);
            // The flags are private, so reflection must make them accessible before they can be
            // set.
            field.setAccessible(true);
            field.set(null, false);
        }
        AdConfig.fbLoadState = 0;
        AdConfig.testFlag = 0;
        AdConfig.adCounter = 1;
    }

    private android.net.NetworkInfo network;

    protected void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so goOnline can put it back. Calling goOnline without
        // goOffline first restores null, which leaves the device offline.
        network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    protected void goOnline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
    }

    /** Lets 50 ms pass on the main looper, a frame at a time: frames, and what waits behind them, run. */
    protected static void step() {
        // Five rounds of 10 ms give 50 ms of looper time, so each frame, and anything posted
        // behind it, runs in turn.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Runs the main looper until the condition holds, as the server answers on other threads. */
    protected static void idleUntil(BooleanSupplier condition) {
        // The loop gives up after 200 rounds without failing, which is at most about 2 s of looper
        // time and 4 s of wall time. Callers must assert on the outcome themselves.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                // The real sleep gives the server's threads time to answer, because looper time
                // alone does not run them.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A final step runs the frames queued by whatever satisfied the condition.
        step();
    }

    /** Starts the activity that the given one started last, as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the recorded intent, so a second call for the same start
        // finds nothing.
        return next(from, type, shadowOf(from).getNextStartedActivity());
    }

    protected static <T extends Activity> T next(Activity from, Class<T> type, Intent intent) {
        // The intent is null when nothing was started. The class name must match exactly, so a
        // subclass or a different screen fails here with the actual intent in the message.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        // setup runs create, start and resume, as a real launch would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** From the launcher as a user who has signed up, through both splashes to the entry screen. */
    protected SplashActivity openEntryScreen() throws Exception {
        // A stored name makes the launcher skip the sign-up form and go straight to the first
        // splash.
        AppPreferences.putString("name", "Asha");
        Activity launcher = launch();
        daily.watch.video.status.OldDataPack.SplashActivity splash = next(launcher, daily.watch.video.status.OldDataPack.SplashActivity.class);
        // Five seconds of looper time let the first splash's timer start the entry screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        SplashActivity entry = next(splash, SplashActivity.class);
        // The helper waits for the video lists, so tests begin with allVideos filled.
        idleUntil(() -> AppController.videosLoaded);
        return entry;
    }

    /** The entry screen's "Get Started" opens the dashboard. */
    protected DashboardNewActivity openDashboard() throws Exception {
        SplashActivity entry = openEntryScreen();
        click(entry, R.id.btnGetStart);
        return next(entry, DashboardNewActivity.class);
    }

    /** A dashboard tile opens its screen. */
    protected <T extends Activity> T openFromDashboard(int tile, Class<T> type) throws Exception {
        DashboardNewActivity dashboard = openDashboard();
        click(dashboard, tile);
        return next(dashboard, type);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        step();
    }

    /** Starts the manifest's launcher activity, as the home screen would. */
    @SuppressWarnings("unchecked")
    protected Activity launch() throws Exception {
        // The launcher is resolved from the manifest, so tests follow whichever activity is
        // declared as the launcher.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
