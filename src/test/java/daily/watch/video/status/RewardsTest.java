/*
 * Robolectric tests of the point-earning screens: the daily bonus, the card game with its two-hour
 * wait, the rate-us credit, and the invite share. Each test seeds point in AppPreferences and
 * opens the screen from the dashboard. It then checks both the dialog text and the stored points,
 * because points live in preferences and other screens read them there. Time-based rules are
 * exercised either by editing a stored timestamp or by idling the main looper.
 */
package daily.watch.video.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.repperappzone.original.casinogames.watchvideo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import daily.watch.video.status.ActivityUIData.ActivityDailyCheck;
import daily.watch.video.status.ActivityUIData.DashboardNewActivity;
import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.Invite_User;
import daily.watch.video.status.OldDataPack.Melvo_Vadhare_Coin;
import daily.watch.video.status.OldDataPack.Rate_AppHome;

public class RewardsTest extends AppTestBase {

    /**
     * Returns a TextView's text inside a dialog, found by id.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void theDailyBonusIsCreditedOncePerDay() throws Exception {
        AppPreferences.putString("point", "100");
        ActivityDailyCheck check = openFromDashboard(R.id.llDailyCheck, ActivityDailyCheck.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first open credits 50, so 100 becomes 150, and the toolbar shows the new total.
        assertEquals("50 points credited to your wallet.", text(dialog, R.id.tvDescription));
        assertEquals("150", AppPreferences.getPoint());
        assertEquals("150", ((TextView) check.findViewById(R.id.tvPointToolbar)).getText().toString());
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());

        // A second open on the same day shows the already-taken message and leaves points at 150.
        Robolectric.buildActivity(ActivityDailyCheck.class).setup();
        assertEquals("You have already taken today's bonus. Come back tomorrow.", text(ShadowDialog.getLatestDialog(), R.id.tvDescription));
        assertEquals("150", AppPreferences.getPoint());

        // Lowering the stored dailyCheck value by one is enough for the next open to credit again,
        // so 150 becomes 200.
        AppPreferences.putLong("dailyCheck", AppPreferences.getLong("dailyCheck", 0) - 1);
        Robolectric.buildActivity(ActivityDailyCheck.class).setup();
        assertEquals("200", AppPreferences.getPoint());
    }

    @Test
    public void threeCardsAreCreditedAndThenTheGameWaitsTwoHours() throws Exception {
        AppPreferences.putString("point", "100");
        Melvo_Vadhare_Coin game = openFromDashboard(R.id.ll_NewOffers, Melvo_Vadhare_Coin.class);
        // cards and texts are parallel arrays. Each card tap reveals its text as "N coins", with N
        // from 5 to 50.
        int[] cards = {R.id.img_rotate, R.id.img_rotate4, R.id.img_rotate8};
        int[] texts = {R.id.txt_rotate, R.id.txt_rotate4, R.id.txt_rotate8};
        int total = 0;
        for (int i = 0; i < cards.length; i++) {
            click(game, cards[i]);
            TextView coins = game.findViewById(texts[i]);
            assertEquals(View.VISIBLE, coins.getVisibility());
            int value = Integer.parseInt(coins.getText().toString().replace(" coins", ""));
            assertTrue(value >= 5 && value <= 50);
            total += value;
        }
        Dialog reward = ShadowDialog.getLatestDialog();
        // After three picks the dialog reports their sum, and points rise by the same sum; for
        // example, picks of 10, 20 and 30 take 100 to 160.
        assertEquals("You have earned " + total + " Coins", text(reward, R.id.reward_text));
        assertEquals(String.valueOf(100 + total), AppPreferences.getPoint());

        // A fourth pick counts nothing.
        click(game, R.id.img_rotate2);
        assertEquals(View.GONE, game.findViewById(R.id.txt_rotate2).getVisibility());
        // The dialog button leads back to the dashboard.
        reward.findViewById(R.id.dialog_btn).performClick();
        step();
        next(game, DashboardNewActivity.class);

        // Reopening shows the wait dialog. After 2 idle seconds the remaining time starts with
        // 1:59:, so the wait began at about two hours, and points are unchanged.
        Melvo_Vadhare_Coin again = Robolectric.buildActivity(Melvo_Vadhare_Coin.class).setup().get();
        Dialog sorry = ShadowDialog.getLatestDialog();
        assertEquals("Sorry", text(sorry, R.id.dialog_title));
        assertEquals("Please try after", text(sorry, R.id.dialog_wait_message));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(sorry, R.id.reward_text).startsWith("1:59:"));
        assertEquals(String.valueOf(100 + total), AppPreferences.getPoint());
    }

    @Test
    public void rateUsOpensTheStoreOnceAndCreditsAHundredPoints() throws Exception {
        AppPreferences.putString("point", "100");
        Rate_AppHome rate = openFromDashboard(R.id.ll_RateUs, Rate_AppHome.class);
        // The tap opens a store view intent at once, but the credit is delayed: points are still
        // 100 immediately and 200 after 5 seconds.
        click(rate, R.id.rate_user);
        Intent store = shadowOf(rate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.statusvideo", store.getDataString());
        assertEquals("100", AppPreferences.getPoint());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("200", AppPreferences.getPoint());

        // A second tap shows the already-rated dialog, starts no activity, and adds no points even
        // after another 5 seconds.
        click(rate, R.id.rate_user);
        Dialog rated = ShadowDialog.getLatestDialog();
        assertEquals("You have already rated the app", text(rated, R.id.reward_text));
        rated.findViewById(R.id.dialog_btn).performClick();
        assertFalse(rated.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("200", AppPreferences.getPoint());
        assertEquals(null, shadowOf(rate).getNextStartedActivity());
    }

    @Test
    public void inviteSharesTheReferralCode() throws Exception {
        Invite_User invite = openFromDashboard(R.id.ll_Invite, Invite_User.class);
        String code = AppPreferences.getReferralCode();
        // The referral label ends with the stored code, and the chooser's send text ends with that
        // same code. The back button finishes the screen.
        assertTrue(((TextView) invite.findViewById(R.id.tvReferral)).getText().toString().endsWith(code));
        click(invite, R.id.btnInvite);
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("Referral Code : " + code));
        click(invite, R.id.back);
        assertTrue(invite.isFinishing());
    }
}
