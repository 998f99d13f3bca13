/*
 * Tests of the static AdManager and AdHelper ad flow, checked through static fields on AdConfig,
 * AdManager and AdHelper. The user's action or screen change must still happen when no ad can be
 * shown. Loading with "Fail" drives the failure path. The counter test sets AdConfig.testFlag and
 * resets adCounter before loading, so the calls are counted from a known start. Because all this
 * state is static, flags must be set before the calls that read them.
 */
package daily.watch.video.status.OldDataPack.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.NativeAdLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import daily.watch.video.status.ActivityUIData.DashboardNewActivity;
import daily.watch.video.status.AppTestBase;

public class AdManagerTest extends AppTestBase {

    @Test
    public void everyThirdCountedCallTriesAnAdAndTheNoFillFallbackRunsTheAction() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambdas increment a shared count from inside their bodies.
        int[] runs = {0};
        // With no ad loaded yet, the action runs at once.
        AdManager.showAdWithCounter(activity, "false", () -> runs[0]++);
        assertEquals(1, runs[0]);

        // testFlag becomes 1 and adCounter 0 before loading, so the third counted call below is
        // the one that tries an ad.
        AdConfig.testFlag = 1;
        AdConfig.adCounter = 0;
        AdManager.loadAds(activity, "Fail");
        step();
        AdManager.showAdWithCounter(activity, "false", () -> runs[0]++);
        AdManager.showAdWithCounter(activity, "false", () -> runs[0]++);
        // The first call made 1 run and these two make 3, and by now the interstitial is marked
        // requested.
        assertEquals(3, runs[0]);
        assertTrue(AdManager.interstitialRequested);
        // The third call tries an ad; with none to show, the fallback runs the action.
        AdManager.showAdWithCounter(activity, "false", () -> runs[0]++);
        assertEquals(4, runs[0]);
        assertFalse(AdManager.interstitialRequested);
        // A third call with no interstitial requested still runs the action.
        AdManager.showAdWithCounter(activity, "false", () -> runs[0]++);
        AdManager.showAdWithCounter(activity, "false", () -> runs[0]++);
        AdManager.showAdWithCounter(activity, "false", () -> runs[0]++);
        // Three more calls take the run count from 4 to 7, since every call runs the action
        // exactly once.
        assertEquals(7, runs[0]);
    }

    @Test
    public void openActivityWithAdFinishesOnlyOnTrue() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.loadAds(activity, "Fail");
        // Right after loadAds the load is still pending, and opening a screen does not wait for
        // it.
        assertTrue(AdManager.interstitialLoading);
        AdManager.openActivityWithAd(activity, DashboardNewActivity.class, "yes");
        assertEquals(DashboardNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        // "yes" leaves the caller running, while "TRUE" finishes it.
        AdManager.openActivityWithAd(activity, DashboardNewActivity.class, "TRUE");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterTheFailedLoadTheFallbackOpensTheScreen() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.loadAds(activity, "Fail");
        // After step() the failed load has ended: interstitialLoading is false and fbLoadState is
        // 3.
        step();
        assertFalse(AdManager.interstitialLoading);
        assertEquals(3, AdConfig.fbLoadState);
        AdManager.openActivityWithAd(activity, DashboardNewActivity.class, "false");
        assertEquals(DashboardNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The back ad fails the same way, and the back press still closes the screen.
        AdManager.finishWithAd(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPreloadedNativeAdThatFailsShowsTheNormalLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Preloading sets adState to 0. A show before the load resolves leaves the image visible,
        // and after step() the failure has set adState to 2.
        AdHelper.preloadNativeAd(activity);
        assertEquals(0, AdHelper.adState);
        FrameLayout normal = new FrameLayout(activity);
        NativeAdLayout adLayout = new NativeAdLayout(activity, null);
        ImageView image = new ImageView(activity);
        AdHelper.showNativeAd(activity, normal, adLayout, image);
        assertEquals(View.VISIBLE, image.getVisibility());
        step();
        assertEquals(2, AdHelper.adState);
        // A show after the failure makes the normal layout visible and hides both the ad layout
        // and the image.
        AdHelper.showNativeAd(activity, normal, adLayout, image);
        assertEquals(View.VISIBLE, normal.getVisibility());
        assertEquals(View.GONE, adLayout.getVisibility());
        assertEquals(View.GONE, image.getVisibility());
    }
}
