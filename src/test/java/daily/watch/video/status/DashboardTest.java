/*
 * Tests the dashboard. It shows the balance and a ten-item payment strip that starts
 * auto-scrolling after about a second. Each tile opens its screen. My Profile and Get Coin change
 * with a stored profile id and with AdManager.interstitialLoading. A tile tapped while offline
 * only shows a toast.
 */
package daily.watch.video.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.repperappzone.original.casinogames.watchvideo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import daily.watch.video.status.ActivityUIData.ActivityDailyCheck;
import daily.watch.video.status.ActivityUIData.DashboardNewActivity;
import daily.watch.video.status.ActivityUIData.ScratchCardActivity;
import daily.watch.video.status.ActivityUIData.SpinWheelActivity;
import daily.watch.video.status.ActivityUIData.WatchVideoActivity;
import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.Invite_User;
import daily.watch.video.status.OldDataPack.Melvo_Vadhare_Coin;
import daily.watch.video.status.OldDataPack.PaisaUpado_Home;
import daily.watch.video.status.OldDataPack.ProfileActivity;
import daily.watch.video.status.OldDataPack.Rate_AppHome;
import daily.watch.video.status.OldDataPack.User_Detail;
import daily.watch.video.status.OldDataPack.ads.AdManager;

public class DashboardTest extends AppTestBase {

    @Test
    public void theDashboardShowsThePointsAndTheRecentPayments() throws Exception {
        AppPreferences.putString("point", "120");
        AppPreferences.putString("tempPoint", "40");
        DashboardNewActivity dashboard = openDashboard();
        assertEquals("120", ((TextView) dashboard.findViewById(R.id.tvPoints)).getText().toString());

        RecyclerView strip = dashboard.findViewById(R.id.rvRecentPayment);
        // The payments arrive from the server on another thread, so the test waits until the
        // adapter has items.
        idleUntil(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() > 0);
        assertEquals(10, strip.getAdapter().getItemCount());
        // Loading the payments resets tempPoint from 40 to 0.
        assertEquals("0", AppPreferences.getTempPoint());
        // 20 ms lets the layout place the first item before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals("Ravi", ((TextView) strip.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvPaymentName)).getText().toString());

        // A second after it opens, the strip starts scrolling by itself.
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, strip.getScrollState());
        // 1100 ms passes the one-second delay, and the strip is then settling into an automatic
        // scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(RecyclerView.SCROLL_STATE_SETTLING, strip.getScrollState());
    }

    @Test
    public void everyTileOpensItsScreen() throws Exception {
        DashboardNewActivity dashboard = openDashboard();
        int[] tiles = {R.id.llVideoStatus, R.id.llLuckySpinner, R.id.llDailyCheck, R.id.ll_ScratchCard, R.id.ll_RateUs,
                R.id.ll_Invite, R.id.ll_NewOffers, R.id.ll_MyProfile};
        Class<?>[] screens = {WatchVideoActivity.class, SpinWheelActivity.class, ActivityDailyCheck.class, ScratchCardActivity.class,
                Rate_AppHome.class, Invite_User.class, Melvo_Vadhare_Coin.class, User_Detail.class};
        for (int i = 0; i < tiles.length; i++) {
            click(dashboard, tiles[i]);
            // Some tiles start their screen only later, so the test waits for the intent. next
            // consumes it before the following tile is clicked.
            idleUntil(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
            next(dashboard, screens[i].asSubclass(Activity.class));
        }
        // Without a profile Get Coin does not run on into the Lucky Spinner.
        click(dashboard, R.id.llGetCoin);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void withAProfileMyProfileOpensTheProfileAndGetCoinFollowsTheAdState() throws Exception {
        // A stored profile id changes where My Profile leads.
        AppPreferences.putString("profileId", "9876543210");
        DashboardNewActivity dashboard = openDashboard();
        step();
        // No interstitial is loading any more: the ad path runs and the dashboard closes.
        click(dashboard, R.id.ll_MyProfile);
        next(dashboard, ProfileActivity.class);
        assertTrue(dashboard.isFinishing());
        // The first dashboard has finished, so a new one is built for Get Coin.
        DashboardNewActivity again = Robolectric.buildActivity(DashboardNewActivity.class).setup().get();
        step();
        click(again, R.id.llGetCoin);
        next(again, User_Detail.class);
        // While an interstitial loads, Get Coin opens the redeem screen at once.
        again = Robolectric.buildActivity(DashboardNewActivity.class).setup().get();
        // The static field is set directly to mimic an interstitial that is still loading.
        AdManager.interstitialLoading = true;
        click(again, R.id.llGetCoin);
        next(again, PaisaUpado_Home.class);
        assertFalse(again.isFinishing());
    }

    @Test
    public void anOfflineTileOnlyShowsTheToast() throws Exception {
        DashboardNewActivity dashboard = openDashboard();
        // Clearing the active network makes the tile's connection check fail.
        goOffline();
        click(dashboard, R.id.llVideoStatus);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertEquals("Check Your Internet Connection...", ShadowToast.getTextOfLatestToast());
    }
}
