/*
 * Robolectric tests that drive the app's first screens: the sign-up form on the launched
 * LoginHome, the timed splash a signed-up user sees, the entry screen's buttons and exit dialog,
 * and the service the app starts for ad settings. Each test reaches its screen through helpers
 * inherited from AppTestBase (launch, click, next, openEntryScreen) and then checks views, started
 * intents or values read back through AppPreferences. Time is moved forward on the main looper
 * with idleFor, so the splash delay is checked inside a narrow window. Work that ends
 * asynchronously is awaited with idleUntil before it is asserted.
 */
package daily.watch.video.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.repperappzone.original.casinogames.watchvideo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import daily.watch.video.status.ActivityUIData.DashboardNewActivity;
import daily.watch.video.status.ActivityUIData.DownloadedVideoActivity;
import daily.watch.video.status.ActivityUIData.SplashActivity;
import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.DownloadService;
import daily.watch.video.status.OldDataPack.LoginHome;
import daily.watch.video.status.OldDataPack.ads.AdConfig;
import daily.watch.video.status.OldDataPack.ads.AdPrefs;

public class StartTest extends AppTestBase {

    /**
     * Fills every sign-up field and presses btnLogin. The email is fixed, so callers vary only the
     * name, mobile, password and referral; the cast throws if the launch does not return a
     * LoginHome.
     */
    private LoginHome fillSignUp(String name, String mobile, String password, String referral) throws Exception {
        LoginHome home = (LoginHome) launch();
        ((EditText) home.findViewById(R.id.username)).setText(name);
        ((EditText) home.findViewById(R.id.mobile)).setText(mobile);
        ((EditText) home.findViewById(R.id.password)).setText(password);
        ((EditText) home.findViewById(R.id.emailInput)).setText("asha@example.com");
        ((EditText) home.findViewById(R.id.referral)).setText(referral);
        click(home, R.id.btnLogin);
        return home;
    }

    @Test
    public void signUpFromTheLauncherReachesTheEntryScreen() throws Exception {
        LoginHome home = fillSignUp("Asha", "9876543210", "secret123", "");

        SplashActivity entry = next(home, SplashActivity.class);
        assertEquals("Asha", AppPreferences.getName());
        assertEquals("0", AppPreferences.getPoint());
        assertTrue(home.isFinishing());
        // The 24-entry video list fills asynchronously, so the looper runs until it is complete
        // before its size and the Get Start button are checked.
        idleUntil(() -> SplashActivity.allVideos.size() == 24);
        assertEquals(24, SplashActivity.allVideos.size());
        assertEquals(View.VISIBLE, entry.findViewById(R.id.btnGetStart).getVisibility());
    }

    @Test
    public void signUpRejectsShortFieldsAndCreditsASixCharacterReferral() throws Exception {
        // Each bad field is one step below a value the passing test accepts: a 3-letter name
        // against "Asha", 9 digits against 10, and 7 characters against the 9 of "secret123".
        LoginHome home = fillSignUp("Ash", "9876543210", "secret123", "");
        assertEquals("Enter Valid Username", ((TextView) home.findViewById(R.id.username)).getError().toString());
        home = fillSignUp("Asha", "987654321", "secret123", "");
        assertEquals("Enter Valid Phone Number", ((TextView) home.findViewById(R.id.mobile)).getError().toString());
        home = fillSignUp("Asha", "9876543210", "secret1", "");
        assertEquals("Enter Atlist 8 Character ", ((TextView) home.findViewById(R.id.password)).getError().toString());
        // The rejected attempts start nothing and leave the stored name empty.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("", AppPreferences.getName());

        // With a preset balance of 20, a five-letter referral leaves it unchanged.
        AppPreferences.putString("point", "20");
        fillSignUp("Asha", "9876543210", "secret123", "ABCDE");
        assertEquals("20", AppPreferences.getPoint());
        // After the clear, the balance is set to 20 again, so the six-character referral's credit
        // is measured from the same start.
        app.getSharedPreferences("UserData", 0).edit().clear().commit();
        AppPreferences.putString("point", "20");
        fillSignUp("Asha", "9876543210", "secret123", "ABC123");
        // 20 + 500 = 520: a six-character referral credits 500 points.
        assertEquals("520", AppPreferences.getPoint());
    }

    @Test
    public void aSignedUpUserPassesTheSplashAfterFiveSeconds() throws Exception {
        AppPreferences.putString("name", "Asha");
        daily.watch.video.status.OldDataPack.SplashActivity splash = next(launch(), daily.watch.video.status.OldDataPack.SplashActivity.class);
        // 4900 ms is just under the five-second delay, so nothing has started; the further 200 ms
        // (5100 in total) crosses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        next(splash, SplashActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anOfflineSplashShowsTheNoInternetDialog() throws Exception {
        AppPreferences.putString("name", "Asha");
        goOffline();
        daily.watch.video.status.OldDataPack.SplashActivity splash = next(launch(), daily.watch.video.status.OldDataPack.SplashActivity.class);
        // While offline, six seconds pass with no screen opened, only the no-internet dialog
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No internet connection available.", ((TextView) dialog.findViewById(R.id.tvDescription)).getText().toString());
        // After OK, five more seconds of looper time lead on to the entry screen, though the
        // device is still offline.
        dialog.findViewById(R.id.btnOk).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        next(splash, SplashActivity.class);
    }

    @Test
    public void theEntryScreenButtonsOpenTheirScreens() throws Exception {
        SplashActivity entry = openEntryScreen();
        String code = AppPreferences.getReferralCode();
        assertTrue(code.matches("[A-Z0-9]{6}"));

        click(entry, R.id.btnSave);
        next(entry, DownloadedVideoActivity.class);
        // Share goes through a chooser that wraps an ACTION_SEND intent, read back from
        // EXTRA_INTENT.
        click(entry, R.id.imgShare);
        Intent share = shadowOf(entry).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        click(entry, R.id.imgMore);
        assertEquals("https://play.google.com/store/apps/developer?id=SampleDeveloper", shadowOf(entry).getNextStartedActivity().getDataString());
        click(entry, R.id.btnGetStart);
        next(entry, DashboardNewActivity.class);

        // A second start keeps the code that was made.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(code, AppPreferences.getReferralCode());
    }

    @Test
    public void backOnTheEntryScreenAsksBeforeExiting() throws Exception {
        SplashActivity entry = openEntryScreen();
        entry.onBackPressed();
        step();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel only closes the dialog; the exit button on a second dialog finishes the activity.
        dialog.findViewById(R.id.btncancelexit).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(entry.isFinishing());

        entry.onBackPressed();
        step();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnexitapp).performClick();
        assertTrue(entry.isFinishing());
    }

    @Test
    public void offlineEntryScreenShowsTheNoInternetDialogInsteadOfOpening() throws Exception {
        SplashActivity entry = openEntryScreen();
        // The device goes offline after the screen is open, so the connection check happens on the
        // button press.
        goOffline();
        click(entry, R.id.btnGetStart);
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertEquals("No internet connection available.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDescription)).getText().toString());
    }

    @Test
    public void theAppStartsTheServiceThatAppliesTheRemoteAdSettings() throws Exception {
        // The service start was queued by the app before the test body ran, so it is read from the
        // application's shadow.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        // The service is built from that intent and given one start command (flags 0, start id 1).
        DownloadService service = Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1).get();
        // The settings arrive asynchronously, so the looper runs until facebookAppId changes
        // before the other values are checked.
        idleUntil(() -> AdConfig.facebookAppId.equals("stand-in-facebook-app-id"));
        assertEquals("stand-in-facebook-app-id", AdConfig.facebookAppId);
        assertEquals("stand-in-native-placement", AdConfig.nativePlacementId);
        assertEquals("3", new AdPrefs(app).getFullAdsCounter());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
