/*
 * Fetches video lists in parallel, one request per name, each into the list at the same index.
 * VideoListCallback refills a list and reports back. The last success sets the load flag chosen by
 * which names array is running, then either calls back or shows an ad first. pending is only added
 * to or lowered by one, so each load needs a fresh instance.
 */
package daily.watch.video.status.CommonClass;

import android.app.Activity;

import java.util.ArrayList;

import daily.watch.video.status.ActivityUIData.SplashActivity;
import daily.watch.video.status.OldDataPack.ads.AdManager;

/**
 * Loads the shared video lists of SplashActivity from the server, sets the matching
 * AppController flag, then calls back. A load that fails leaves the lists and the flag as they
 * were and does not call back.
 */
public class AdLoader {
    /**
     * Calls back once the lists it waits for are loaded.
     */
    public interface ActionCallback {
        void onConfirmed();
    }

    /**
     * bengaliLanguageVideos to teluguLanguageVideos, in this order.
     */
    static final String[] LANGUAGES = {"Bengali", "English", "Gujarati", "Hindi", "Kanada", "Kashmiri",
            "Malayalam", "Marathi", "Punjabi", "Sindhi", "Tamil", "Telugu"};
    /**
     * trendingVideos to weddingVideos, in this order; videoList8 and videoList9 have no category.
     */
    static final String[] CATEGORIES = {"Trending", "Romantic", "Cute", "Sad", "Emotional", "Funny",
            "Hindi_Status", null, null, "Heart_Broken", "Gujarati_Status", "Wedding"};

    final Activity activity;
    final ActionCallback callback;
    /**
     * The names that the running load asks for, and how many of their lists are still to come.
     */
    String[] names;
    /**
     * Only non-null names are counted, so a category load starts at 10 and a language load at 12;
     * reaching zero ends the load.
     */
    int pending;
    /**
     * Only loadAndShow sets this; when it is true, the finished load shows an ad and the callback
     * waits for it.
     */
    boolean showAfterLoad;

    public AdLoader(Activity activity, ActionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void loadAllVideos() {
        load(SplashActivity.fullScreenVideoApi, new String[]{"Full_Screen_Video_Status"}, new ArrayList[]{SplashActivity.allVideos});
    }

    /**
     * Loads the full list, then shows an ad before calling back.
     */
    public void loadAndShow() {
        // Set before the load so that onListLoaded sees it when the last list arrives.
        showAfterLoad = true;
        loadAllVideos();
    }

    public void loadLanguageVideos() {
        // Passes LANGUAGES itself, because onListLoaded and VideoListCallback both compare against
        // it by reference.
        load(SplashActivity.urlWebsrkLanguage, LANGUAGES, new ArrayList[]{SplashActivity.bengaliLanguageVideos,
                SplashActivity.englishLanguageVideos, SplashActivity.gujaratiLanguageVideos, SplashActivity.hindiLanguageVideos,
                SplashActivity.kannadaLanguageVideos, SplashActivity.kashmiriLanguageVideos, SplashActivity.malayalamLanguageVideos,
                SplashActivity.marathiLanguageVideos, SplashActivity.punjabiLanguageVideos, SplashActivity.sindhiLanguageVideos,
                SplashActivity.tamilLanguageVideos, SplashActivity.teluguLanguageVideos});
    }

    public void loadCategoryVideos() {
        // Indexes 7 and 8 pair with null names, so videoList8 and videoList9 are never requested
        // and keep their contents.
        load(SplashActivity.urlWebsrkCategory, CATEGORIES, new ArrayList[]{SplashActivity.trendingVideos, SplashActivity.romanticVideos,
                SplashActivity.cuteVideos, SplashActivity.sadVideos, SplashActivity.emotionalVideos, SplashActivity.funnyVideos,
                SplashActivity.hindiVideos, SplashActivity.videoList8, SplashActivity.videoList9, SplashActivity.heartBrokenVideos,
                SplashActivity.gujaratiVideos, SplashActivity.weddingVideos});
    }

    /**
     * Shows an ad through AdManager, then calls back.
     */
    public void show() {
        AdManager.showAdWithCounter(activity, "false", new AdShownAction(this));
    }

    /**
     * Requests each name's videos into the list at the same index.
     */
    private void load(String url, String[] names, ArrayList[] lists) {
        // Stored first, because VideoListCallback reads names to choose the item type for each
        // answer.
        this.names = names;
        for (String name : names) {
            // Example: for CATEGORIES this adds 1 ten times and 0 twice, so pending is 10 before
            // any request is sent.
            pending += name == null ? 0 : 1;
        }
        for (int i = 0; i < names.length; i++) {
            if (names[i] != null) {
                // The type query is always "string", and lists[i] goes with names[i], so both
                // arrays must stay in the same order.
                SplashActivity.apiService.getVideoStatus(url, names[i], "string").enqueue(new VideoListCallback(this, lists[i]));
            }
        }
    }

    /**
     * One list is filled; after the last one, sets the flag of the lists and calls back.
     */
    void onListLoaded() {
        // Example: with pending at 10, the first nine successes return here and the tenth goes on.
        if (--pending > 0) {
            return;
        }
        // Compared by reference, so any other names array, such as the full list's, sets
        // videosLoaded.
        if (names == LANGUAGES) {
            AppController.languageVideosLoaded = true;
        } else if (names == CATEGORIES) {
            AppController.categoryVideosLoaded = true;
        } else {
            AppController.videosLoaded = true;
        }
        if (showAfterLoad) {
            show();
        } else {
            callback.onConfirmed();
        }
    }
}
