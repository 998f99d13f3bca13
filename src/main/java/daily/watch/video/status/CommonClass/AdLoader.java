package daily.watch.video.status.CommonClass;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import app.videolist.model.CategoryItem;
import app.videolist.model.VideoItem;
import daily.watch.video.status.ActivityUIData.SplashActivity;
import daily.watch.video.status.OldDataPack.ads.AdManager;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
     * categoryList1 to categoryList12, in this order.
     */
    static final String[] LANGUAGES = {"Bengali", "English", "Gujarati", "Hindi", "Kanada", "Kashmiri",
            "Malayalam", "Marathi", "Punjabi", "Sindhi", "Tamil", "Telugu"};
    /**
     * videoList1 to videoList12, in this order; 8 and 9 have no category.
     */
    static final String[] CATEGORIES = {"Trending", "Romantic", "Cute", "Sad", "Emotional", "Funny",
            "Hindi_Status", null, null, "Heart_Broken", "Gujarati_Status", "Wedding"};

    final Activity activity;
    final ActionCallback callback;

    public AdLoader(Activity activity, ActionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void loadAllVideos() {
        loadFullList(callback::onConfirmed);
    }

    /**
     * Loads the full list, then shows an ad before calling back.
     */
    public void loadAndShow() {
        loadFullList(this::show);
    }

    private void loadFullList(Runnable then) {
        load(SplashActivity.fullScreenVideoApi, new String[]{"Full_Screen_Video_Status"}, Arrays.asList(SplashActivity.videoList13), VideoItem::new, () -> {
            AppController.videosLoaded = true;
            then.run();
        });
    }

    public void loadLanguageVideos() {
        load(SplashActivity.urlWebsrkLanguage, LANGUAGES, Arrays.asList(SplashActivity.categoryList1, SplashActivity.categoryList2,
                SplashActivity.categoryList3, SplashActivity.categoryList4, SplashActivity.categoryList5, SplashActivity.categoryList6,
                SplashActivity.categoryList7, SplashActivity.categoryList8, SplashActivity.categoryList9, SplashActivity.categoryList10,
                SplashActivity.categoryList11, SplashActivity.categoryList12), CategoryItem::new, () -> {
            AppController.languageVideosLoaded = true;
            callback.onConfirmed();
        });
    }

    public void loadCategoryVideos() {
        load(SplashActivity.urlWebsrkCategory, CATEGORIES, Arrays.asList(SplashActivity.videoList1, SplashActivity.videoList2,
                SplashActivity.videoList3, SplashActivity.videoList4, SplashActivity.videoList5, SplashActivity.videoList6,
                SplashActivity.videoList7, SplashActivity.videoList8, SplashActivity.videoList9, SplashActivity.videoList10,
                SplashActivity.videoList11, SplashActivity.videoList12), VideoItem::new, () -> {
            AppController.categoryVideosLoaded = true;
            callback.onConfirmed();
        });
    }

    /**
     * Shows an ad through AdManager, then calls back.
     */
    public void show() {
        AdManager.showAdWithCounter(activity, "false", () -> {
            AppController.adShown = true;
            callback.onConfirmed();
        });
    }

    /**
     * Requests each name's videos into the list at the same index, then runs done once every
     * request has filled its list.
     */
    private <T extends VideoItem> void load(String url, String[] names, List<ArrayList<T>> lists, Supplier<T> item, Runnable done) {
        int[] pending = {0};
        for (String name : names) {
            pending[0] += name == null ? 0 : 1;
        }
        for (int i = 0; i < names.length; i++) {
            if (names[i] == null) {
                continue;
            }
            ArrayList<T> list = lists.get(i);
            SplashActivity.apiService.getVideoStatus(url, names[i], "string").enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        JSONArray data = new JSONObject(response.body().string()).getJSONArray("data");
                        ArrayList<T> loaded = new ArrayList<>();
                        for (int j = 0; j < data.length(); j++) {
                            JSONObject object = data.getJSONObject(j);
                            T video = item.get();
                            video.setId(object.getInt("id"));
                            video.setVideoUrl(object.getString("videourl"));
                            video.setThumbUrl(object.getString("thumburl"));
                            video.setVideoSize(object.getString("videosize"));
                            loaded.add(video);
                        }
                        list.clear();
                        list.addAll(loaded);
                        if (--pending[0] == 0) {
                            done.run();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        }
    }
}
