/*
 * Robolectric tests of the video hub screen reached from the dashboard: its grid of all videos,
 * the category tiles that refill that grid, the language images that open a list screen, the
 * offline panel with its retry, the go-to-top control, and the path from a language list into the
 * player. openHub is the shared entry for most tests, and titles reads the rows the grid has laid
 * out. Several tests depend on static flags and lists on AppController and SplashActivity. They
 * either wait on these or reset them before acting, so the order of those steps matters.
 */
package daily.watch.video.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.repperappzone.original.casinogames.watchvideo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.videolist.model.CategoryItem;
import app.videolist.model.VideoItem;
import daily.watch.video.status.ActivityUIData.DashboardNewActivity;
import daily.watch.video.status.ActivityUIData.DownloadedVideoActivity;
import daily.watch.video.status.ActivityUIData.LanguageVideoActivity;
import daily.watch.video.status.ActivityUIData.SplashActivity;
import daily.watch.video.status.ActivityUIData.VideoPlayActivity;
import daily.watch.video.status.ActivityUIData.WatchVideoActivity;
import daily.watch.video.status.CommonClass.AppController;

public class HubTest extends AppTestBase {

    /**
     * Opens the hub through the dashboard's video-status entry, then calls step() once more before
     * returning, since callers read the grid straight away.
     */
    private WatchVideoActivity openHub() throws Exception {
        WatchVideoActivity hub = openFromDashboard(R.id.llVideoStatus, WatchVideoActivity.class);
        step();
        return hub;
    }

    /**
     * Collects the videoname text of each attached grid child, in child order. Rows not currently
     * attached are not included, so the result can be shorter than the adapter's getItemCount().
     */
    private static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.videoname)).getText().toString());
        }
        return titles;
    }

    @Test
    public void theHubShowsTheFullListAndEachCategoryRefillsIt() throws Exception {
        WatchVideoActivity hub = openHub();
        RecyclerView grid = hub.findViewById(R.id.recyclarView);
        // 24 is the full count expected on first open, and the first row's title must carry the
        // generic full-screen phrase.
        assertEquals(24, grid.getAdapter().getItemCount());
        assertTrue(titles(grid).get(0).contains("full screen video status"));

        // tiles and categories are parallel arrays, so index i of one must match index i of the
        // other; a new tile needs its category at the same position.
        int[] tiles = {R.id.llTrending, R.id.llRomantic, R.id.llCute, R.id.llSad, R.id.llEmotional, R.id.llFunny,
                R.id.llHindi, R.id.llHeartBroken, R.id.llGujarati, R.id.llWedding};
        String[] categories = {"trending", "romantic", "cute", "sad", "emotional", "funny", "hindi_status", "heart_broken", "gujarati_status", "wedding"};
        // For each tile, the click is followed by waiting on AppController.categoryVideosLoaded.
        // Every visible title must then contain the category with underscores turned to spaces;
        // for example heart_broken must appear as heart broken.
        for (int i = 0; i < tiles.length; i++) {
            click(hub, tiles[i]);
            int tile = i;
            idleUntil(() -> AppController.categoryVideosLoaded);
            step();
            // Two videos each; a short list pages in copies of itself.
            assertTrue(grid.getAdapter().getItemCount() >= 2);
            for (String title : titles(grid)) {
                assertTrue(title, title.contains(categories[tile].replace('_', ' ')));
            }
        }
    }

    @Test
    public void eachLanguageImageOpensItsOwnList() throws Exception {
        WatchVideoActivity hub = openHub();
        // images and languages are parallel arrays. The expected extra comes from languages, not
        // from the id spelling: imgMalayala expects Malayalam.
        int[] images = {R.id.imgBengali, R.id.imgEnglish, R.id.imgGujarati, R.id.imgHindi, R.id.imgKanada, R.id.imgKashmiri,
                R.id.imgMalayala, R.id.imgMarathi, R.id.imgPunjabi, R.id.imgSindhi, R.id.imgTamil, R.id.imgTelugu};
        String[] languages = {"Bengali", "English", "Gujarati", "Hindi", "Kanada", "Kashmiri", "Malayalam", "Marathi", "Punjabi", "Sindhi", "Tamil", "Telugu"};
        // Twice: the first round loads the lists, the second opens the loaded ones.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < images.length; i++) {
                click(hub, images[i]);
                // The start can follow an asynchronous load, so the test idles until an intent is
                // queued. peek leaves it in place for getNextStartedActivity to take.
                idleUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
                Intent intent = shadowOf(hub).getNextStartedActivity();
                assertEquals(LanguageVideoActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(languages[i], intent.getStringExtra("language"));
                ArrayList<?> list = (ArrayList<?>) intent.getSerializableExtra("list");
                // The first eight languages, Bengali through Marathi, expect 4 items, and Punjabi
                // through Telugu expect 3.
                assertEquals(i < 8 ? 4 : 3, list.size());
                assertTrue(((CategoryItem) list.get(0)).getVideoUrl().endsWith(".mp4"));
            }
        }
        // After both rounds the loaded flag stays set, and the static Telugu list keeps the same 3
        // items its intent carried.
        assertTrue(AppController.languageVideosLoaded);
        assertEquals(3, SplashActivity.teluguLanguageVideos.size());
    }

    @Test
    public void anOfflineHubShowsThePanelAndRetryLoadsTheList() throws Exception {
        openDashboard();
        // Clearing the static list and the loaded flag makes the hub start with nothing fetched,
        // so being offline shows the no-internet panel rather than a filled grid.
        SplashActivity.allVideos.clear();
        AppController.videosLoaded = false;
        goOffline();
        // Built directly while offline, so the activity is created with no connection.
        WatchVideoActivity hub = Robolectric.buildActivity(WatchVideoActivity.class).setup().get();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.ll_nointernet).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.ll_mainlinear).getVisibility());
        // A category tile tapped while offline only shows a toast.
        click(hub, R.id.llTrending);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        goOnline();
        click(hub, R.id.retry);
        // Retry counts as finished only once both the video list has loaded and the ad flag is
        // set, so the panel checks below run after both.
        idleUntil(() -> AppController.videosLoaded && AppController.adShown);
        assertEquals(24, SplashActivity.allVideos.size());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.ll_mainlinear).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.ll_nointernet).getVisibility());
        assertEquals(24, ((RecyclerView) hub.findViewById(R.id.recyclarView)).getAdapter().getItemCount());
    }

    @Test
    public void goToTopAndTheDownloadsIcon() throws Exception {
        WatchVideoActivity hub = openHub();
        RecyclerView grid = hub.findViewById(R.id.recyclarView);
        View goToTop = hub.findViewById(R.id.ll_gototop);
        // Scrolling to position 20 of 24 must reveal the go-to-top control, and tapping it must
        // hide it again.
        grid.scrollToPosition(20);
        step();
        assertEquals(View.VISIBLE, goToTop.getVisibility());
        goToTop.performClick();
        step();
        assertEquals(View.GONE, goToTop.getVisibility());

        click(hub, R.id.imgDownloaded);
        next(hub, DownloadedVideoActivity.class);
    }

    @Test
    public void aLanguageListPagesRetriesAndOpensThePlayer() throws Exception {
        WatchVideoActivity hub = openHub();
        click(hub, R.id.imgHindi);
        idleUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        LanguageVideoActivity list = next(hub, LanguageVideoActivity.class);
        step();
        RecyclerView grid = list.findViewById(R.id.recyclarView);
        // The four Hindi videos of the stand-in server, each once, though they fill less than the
        // screen and so ask for more.
        assertEquals(4, grid.getAdapter().getItemCount());
        // Position 4 is one past the last video row. It reports view type 1, while the real row at
        // 3 reports 0.
        assertEquals(1, grid.getAdapter().getItemViewType(4));
        assertEquals(0, grid.getAdapter().getItemViewType(3));

        grid.getChildAt(0).findViewById(R.id.ll_videoimg).performClick();
        step();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("languagealltype", play.getStringExtra("justcheck"));
        assertEquals("Hindi", play.getStringExtra("categoryname"));
        assertTrue(play.getStringExtra("videourl").endsWith(".mp4"));
        // The player receives at most 20 videos in objclass.
        assertTrue(((ArrayList<?>) play.getSerializableExtra("objclass")).size() <= 20);

        // A retry while offline must leave the row count unchanged: no rows cleared and none
        // added.
        int before = grid.getAdapter().getItemCount();
        goOffline();
        click(list, R.id.retry);
        assertEquals(before, grid.getAdapter().getItemCount());

        // Back leaves the list, and then the hub.
        list.onBackPressed();
        assertTrue(list.isFinishing());
        hub.onBackPressed();
        assertTrue(hub.isFinishing());
    }
}
