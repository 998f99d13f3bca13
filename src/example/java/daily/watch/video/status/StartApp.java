/*
 * Runs the app from launch through every screen it reaches, inside a single Robolectric test. The
 * order matters: it points settings at the server, pauses the choreographer, grants permissions
 * and, for a signed-up run, seeds the saved name. Only then does it run recorded services and
 * build the launcher activity. All steps share the Robolectric application and the main looper's
 * clock, which only moves when idle advances it. Each screen is shown, and then the loop waits for
 * the intent that screen starts. The run ends at the first screen that starts no further activity
 * within the wait.
 */
package daily.watch.video.status;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Plays the phone for build/start.sh: starts the app's launcher activity under Robolectric with
 * the stand-in server at -Dserver.url, runs the services that the app starts, lets the main looper
 * run, and for each screen it reaches prints the visible texts and saves a screenshot under
 * target/screens. A new user sees the sign-up form; a user who signed up (-Dsigned.up=true) is led
 * on through the splash to the entry screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * One test drives the whole walk; any exception in a lifecycle step fails it and ends the walk
     * at that screen.
     */
    @Test
    public void start() throws Exception {
        // Without the server.url property, the settings point at the local address on port 8765.
        AppTestBase.pointSettingsAt(System.getProperty("server.url", "http://127.0.0.1:8765/"));
        Application app = RuntimeEnvironment.getApplication();
        // Frames run as the clock moves, as on a phone, so endless animations end each pause.
        ShadowChoreographer.setPaused(true);
        // The permissions are granted before any activity is built, so the app's runtime checks
        // find them already held.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // Boolean.getBoolean is true only when the system property is exactly "true", ignoring
        // case; absent or any other value leaves the user new.
        if (Boolean.getBoolean("signed.up")) {
            // commit() writes synchronously, so the name is stored before the launcher activity is
            // built and reads it.
            app.getSharedPreferences("UserData", 0).edit().putString("name", "Example User").commit();
        }
        // Android runs each service that the app started; Robolectric only records them.
        for (Intent service = shadowOf(app).getNextStartedService(); service != null; service = shadowOf(app).getNextStartedService()) {
            // create() and then onStartCommand with flags 0 and start id 1, as the system would
            // deliver a first start. Only services recorded before this point run; ones started
            // later by activities stay recorded and are never run.
            Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service).create().startCommand(0, 1);
            System.out.println("== Service started: " + service.getComponent().getClassName());
        }
        // The manifest must declare a launcher activity; otherwise this returns null and the next
        // use of intent throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() drives create, start, post-create, resume and visible, so the decor view is
        // attached and laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Each pass handles one screen; activity becomes null when a screen starts nothing within
        // the wait.
        for (int screen = 1; activity != null; screen++) {
            // 20 steps move the looper clock 1.2 s while sleeping about 200 ms of real time.
            idle(20);
            // An activity that finished itself while starting, such as one that only forwards,
            // gets no screenshot, but its next intent is still followed.
            if (!activity.isFinishing()) {
                show(screen, activity);
            }
            // Only intents started from this activity are seen here.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Up to 10 more rounds of 600 ms looper time each, so a screen gets at most 7.2 s of
            // looper time in all to start the next one.
            for (int i = 0; i < 10 && next == null; i++) {
                idle(10);
                next = shadowOf(activity).getNextStartedActivity();
            }
            // The next activity is built from the exact intent, extras included, and the previous
            // one is left in whatever state it reached.
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    /** Lets the main looper run for steps of 60 ms while the server answers. */
    private static void idle(int steps) throws InterruptedException {
        // Each idleFor runs every task due within the next 60 ms of looper time and moves the
        // clock on, so delayed posts and paused frames fire.
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60));
            // The real sleep lets background threads finish network calls and post their results
            // to the main looper before the next step.
            Thread.sleep(10);
        }
    }

    /**
     * Prints the screen's texts, then draws the whole decor view into a PNG named from the screen
     * number and class, e.g. screen 2 of a class Foo gives target/screens/2-Foo.png.
     */
    private static void show(int screen, Activity activity) throws Exception {
        System.out.println("== Screen " + screen + ": " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The decor view must already be laid out; Bitmap.createBitmap rejects a width or height
        // of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        // The path is relative to the working directory; mkdirs creates target/screens the first
        // time and is a no-op afterwards.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file);
    }

    /**
     * Walks the view tree depth first, printing each visible TextView (buttons and edit fields
     * included) in layout order.
     */
    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is hidden, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // The text wins when non-empty; otherwise the hint is shown in brackets, e.g. an empty
            // field with hint Name prints [Name]; with neither, nothing is printed.
            String shown = text.getText().length() > 0 ? text.getText().toString() : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (!shown.isEmpty()) {
                System.out.println("   " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
