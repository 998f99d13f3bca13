/*
 * Tests AdLoader against the stub server. A category load fills only the category lists and raises
 * categoryVideosLoaded before calling back. A language load aimed at an unreachable address never
 * calls back and leaves the language lists and flag untouched.
 */
package daily.watch.video.status.CommonClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import daily.watch.video.status.ActivityUIData.SplashActivity;
import daily.watch.video.status.AppTestBase;

public class AdLoaderTest extends AppTestBase {

    @Test
    public void aCategoryLoadFillsOnlyTheCategoryListsAndSetsItsFlagBeforeCallingBack() throws Exception {
        SplashActivity entry = openEntryScreen();
        // The flag's value is recorded at callback time, which proves it was set before the
        // callback rather than afterwards.
        List<Boolean> flagAtCallback = new ArrayList<>();
        new AdLoader(entry, () -> flagAtCallback.add(AppController.categoryVideosLoaded)).loadCategoryVideos();
        idleUntil(() -> !flagAtCallback.isEmpty());
        assertEquals(List.of(true), flagAtCallback);
        assertEquals(2, SplashActivity.trendingVideos.size());
        assertTrue(SplashActivity.trendingVideos.get(0).getVideoUrl().contains("_trending_"));
        assertTrue(SplashActivity.weddingVideos.get(1).getVideoUrl().contains("_wedding_"));
        assertEquals(0, SplashActivity.videoList8.size());
        assertEquals(0, SplashActivity.bengaliLanguageVideos.size());
        assertFalse(AppController.languageVideosLoaded);
        // The 24 videos loaded by the entry screen are unchanged by the category load.
        assertEquals(24, SplashActivity.allVideos.size());
    }

    @Test
    public void anUnreachableServerLeavesTheListsEmptyAndTheFlagUnset() throws Exception {
        SplashActivity entry = openEntryScreen();
        // The test treats loopback port 9 as unreachable.
        SplashActivity.baseUrl = "http://127.0.0.1:9/";
        SplashActivity.urlWebsrkLanguage = "http://127.0.0.1:9/videos";
        // The service is rebuilt so the client picks up the new base URL.
        SplashActivity.apiService = ServiceFactory.getClient().create(ApiService.class);
        List<String> calls = new ArrayList<>();
        new AdLoader(entry, () -> calls.add("called")).loadLanguageVideos();
        // A condition that never holds makes idleUntil run all its rounds, giving the failed
        // request time to report.
        idleUntil(() -> false);
        assertTrue(calls.isEmpty());
        assertFalse(AppController.languageVideosLoaded);
        assertEquals(0, SplashActivity.bengaliLanguageVideos.size());
    }
}
