/*
 * Wraps one SharedPreferences file behind static getters and setters, plus small view and sound
 * helpers that the screens share. init runs from the application, keeps its context and opens
 * "UserData". openPreferences later switches every caller to another file, since the store is one
 * static field. Calls made before init fail, because both fields are still null.
 */
package daily.watch.video.status.CommonClass;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.repperappzone.original.casinogames.watchvideo.R;

/**
 * Static access to the user's preferences. Every value is a string: counters read "0" and texts
 * read "" until they are set.
 */
public class AppPreferences {
    /**
     * The application context from init; playSound and openPreferences both use it, so it outlives
     * any screen.
     */
    private static Context context;
    private static SharedPreferences preferences;

    static void init(Context appContext) {
        context = appContext;
        openPreferences("UserData");
    }

    public static void openPreferences(String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static String getPoint() {
        // Stored as text, so arithmetic needs a parse and a save back through putString.
        return preferences.getString("point", "0");
    }

    public static String getTempPoint() {
        return preferences.getString("tempPoint", "0");
    }

    public static String getVideoCount() {
        return preferences.getString("videoCount", "0");
    }

    public static String getSpinLeft() {
        return preferences.getString("spin", "0");
    }

    public static String getScratchLeft() {
        return preferences.getString("scratch", "0");
    }

    public static String getRateUs() {
        return preferences.getString("rateus", "0");
    }

    public static String getName() {
        return preferences.getString("name", "");
    }

    public static String getMobile() {
        return preferences.getString("mobile", "");
    }

    public static String getEmail() {
        return preferences.getString("email", "");
    }

    public static String getReferralCode() {
        return preferences.getString("refCode", "");
    }

    /**
     * The account id: the mobile number saved with the user details, "" until they are saved.
     */
    public static String getProfileId() {
        return preferences.getString("profileId", "");
    }

    public static String getUserId() {
        return getProfileId();
    }

    /**
     * The saved profile image (stored as base64 PNG), or null when none is saved.
     */
    public static Bitmap getProfileImage() {
        String image = preferences.getString("profileImage", "");
        if (image.equals("")) {
            return null;
        }
        byte[] bytes = Base64.decode(image, Base64.DEFAULT);
        // decodeByteArray gives null when the bytes are not an image, so callers get null in that
        // case too.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo is null when no network is active, and that returns false here.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A short press effect on a tapped view.
     */
    public static void applyClickEffect(View view) {
        // Example: the view shrinks to 90% over 100 ms, and one reversed repeat grows it back over
        // another 100 ms.
        view.startAnimation(scale(0.9f, 100, 1));
    }

    /**
     * A repeating pulse that draws the eye to a view.
     */
    public static void animateView(View view) {
        // Grows the view to 110% over 600 ms and back, without end, until another animation
        // replaces it on the view.
        view.startAnimation(scale(1.1f, 600, Animation.INFINITE));
    }

    /**
     * Ends a click on a view that pulses: the pulse starts again.
     */
    public static void finishClick(View view) {
        // Restarts the pulse, replacing the press effect that applyClickEffect started on the same
        // view.
        animateView(view);
    }

    public static void disableView(View view) {
        view.setEnabled(false);
    }

    private static Animation scale(float to, long duration, int repeats) {
        // Pivots at the view's centre (0.5 of its own size), so the view scales in place and not
        // from its corner.
        ScaleAnimation animation = new ScaleAnimation(1f, to, 1f, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(repeats);
        return animation;
    }

    /**
     * Sets the screen's toolbar: its title, a back arrow, and the user's points when showPoints
     * is true.
     */
    public static void setToolbar(Activity activity, String title, boolean showPoints) {
        // The activity must be an AppCompatActivity whose layout holds R.id.toolbar with tvTitle
        // and tvPointToolbar; otherwise the cast or a lookup fails.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(activity));
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText(title);
        TextView points = toolbar.findViewById(R.id.tvPointToolbar);
        points.setText(getPoint());
        points.setVisibility(showPoints ? View.VISIBLE : View.GONE);
    }

    public static void playSound(int resId) {
        // Uses the application context, so the sound keeps playing after the screen that asked for
        // it closes; create returns null for a resource it cannot play.
        MediaPlayer player = MediaPlayer.create(context, resId);
        if (player != null) {
            // The player releases itself when it is done, so nothing else needs to keep it.
            player.setOnCompletionListener(new SoundCompletionListener());
            player.start();
        }
    }
}
