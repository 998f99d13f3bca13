/*
 * Tests how video and payment lists move between screens. Tapping a related video passes a 20-item
 * window that starts at the tapped item and wraps round. A hub list shorter than 20 is passed
 * whole, together with its category name. A payment response without data changes nothing. Each
 * test reaches its screen through AppTestBase's dashboard helpers and drives the RecyclerViews by
 * clicking the item views themselves.
 */
package daily.watch.video.status.ActivityUIData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.repperappzone.original.casinogames.watchvideo.R;

import org.junit.Test;

import java.util.ArrayList;

import app.videolist.model.VideoItem;
import daily.watch.video.status.AppTestBase;
import daily.watch.video.status.CommonClass.AppController;
import daily.watch.video.status.CommonClass.AppPreferences;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

public class ListRulesTest extends AppTestBase {

    private WatchVideoActivity openHub() throws Exception {
        WatchVideoActivity hub = openFromDashboard(R.id.llVideoStatus, WatchVideoActivity.class);
        // The step lets the hub's first frames lay out the grid before a test taps it.
        step();
        return hub;
    }

    /** The grid as it stood when it was tapped. */
    private ArrayList<VideoItem> shown;

    private Intent tap(WatchVideoActivity hub, int position) {
        RecyclerView grid = hub.findViewById(R.id.recyclarView);
        // A view holder exists only for a laid-out position, so the grid is scrolled there and
        // stepped before findViewHolderForAdapterPosition is called.
        grid.scrollToPosition(position);
        step();
        // The copy is taken before the click, so the comparison uses the list exactly as it was
        // shown, even if the activity changes it afterwards.
        shown = new ArrayList<>(hub.videos);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_main_lay).performClick();
        step();
        return shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void theTwentyVideoWindowStartsAtTheTapAndWraps() throws Exception {
        WatchVideoActivity hub = openHub();
        VideoPlayActivity player = next(hub, VideoPlayActivity.class, tap(hub, 0));
        step();
        ArrayList<?> related = (ArrayList<?>) player.getIntent().getSerializableExtra("objclass");
        RecyclerView grid = player.findViewById(R.id.recyclarViewrelatedvideo);
        // Position 18 of 20 is chosen so that the window must wrap: items 18 and 19 come first,
        // followed by 0 through 17.
        grid.findViewHolderForAdapterPosition(18).itemView.findViewById(R.id.ll_main_lay).performClick();
        step();
        ArrayList<?> window = (ArrayList<?>) shadowOf(player).getNextStartedActivity().getSerializableExtra("objclass");
        assertEquals(20, window.size());
        assertSame(related.get(18), window.get(0));
        assertSame(related.get(19), window.get(1));
        assertSame(related.get(0), window.get(2));
        assertSame(related.get(17), window.get(19));
    }

    @Test
    public void belowTwentyVideosTheWholeListGoesAndACategoryReplacesWhatARetryAppends() throws Exception {
        WatchVideoActivity hub = openHub();
        // Loading allVideos again with the flag set appends rather than replaces, so the 24 videos
        // already shown become 48.
        hub.loadVideos(SplashActivity.allVideos, true);
        assertEquals(48, hub.videos.size());
        // The Sad category then replaces the whole list, leaving fewer than 20 videos, so the
        // tapped list travels unchanged.
        click(hub, R.id.llSad);
        idleUntil(() -> AppController.categoryVideosLoaded);
        step();
        Intent play = tap(hub, 1);
        assertTrue(shown.size() < 20);
        assertEquals(shown, play.getSerializableExtra("objclass"));
        assertEquals("Sad Full Screen", play.getStringExtra("categoryname"));
    }

    @Test
    public void paymentsWithoutDataAddNothingAndOnlySuccessOneResetsTempPoint() throws Exception {
        AppPreferences.putString("tempPoint", "40");
        DashboardNewActivity dashboard = openDashboard();
        idleUntil(() -> dashboard.paymentItems.size() == 10);
        DashboardDataCallback callback = new DashboardDataCallback(dashboard);
        // Opening the dashboard resets tempPoint to 0 once its payments load, so it is set back to
        // 40 before the callback is called directly.
        AppPreferences.putString("tempPoint", "40");
        // A success of 1 with no data array adds no payment and leaves tempPoint at 40.
        callback.onResponse(null, Response.success(ResponseBody.create(MediaType.get("application/json"), "{\"success\":\"1\"}")));
        assertEquals(10, dashboard.paymentItems.size());
        assertEquals("40", AppPreferences.getTempPoint());
        // A success of 0 carrying one payment appends it as the eleventh item, and tempPoint is
        // again left at 40.
        callback.onResponse(null, Response.success(ResponseBody.create(MediaType.get("application/json"),
                "{\"success\":\"0\",\"data\":[{\"name\":\"Zoya\",\"amount\":\"75\"}]}")));
        assertEquals(11, dashboard.paymentItems.size());
        assertEquals("Zoya", dashboard.paymentItems.get(10).getName());
        assertEquals("40", AppPreferences.getTempPoint());
    }
}
