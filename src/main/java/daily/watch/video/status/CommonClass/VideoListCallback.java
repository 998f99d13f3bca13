/*
 * A Retrofit callback for one AdLoader request: it parses the "data" array into video items and
 * swaps them into its list.
 */
package daily.watch.video.status.CommonClass;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.videolist.model.CategoryItem;
import app.videolist.model.VideoItem;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills one of AdLoader's lists from the server's answer, whole or not at all, and tells the
 * loader.
 */
class VideoListCallback implements Callback<ResponseBody> {
    final AdLoader loader;
    final ArrayList list;

    VideoListCallback(AdLoader loader, ArrayList list) {
        this.loader = loader;
        this.list = list;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // A null body, bad JSON or a missing "data" array throws here and lands in the catch
            // below.
            JSONArray data = new JSONObject(response.body().string()).getJSONArray("data");
            ArrayList<VideoItem> loaded = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.getJSONObject(i);
                // Language loads get CategoryItem objects, chosen by comparing the loader's names
                // to AdLoader.LANGUAGES by reference.
                VideoItem video = loader.names == AdLoader.LANGUAGES ? new CategoryItem() : new VideoItem();
                video.setId(object.getInt("id"));
                video.setVideoUrl(object.getString("videourl"));
                video.setThumbUrl(object.getString("thumburl"));
                video.setVideoSize(object.getString("videosize"));
                loaded.add(video);
            }
            // The items are parsed into a new list first, so a bad entry partway through leaves
            // the old contents; clear and addAll then change the same object that the screens
            // hold.
            list.clear();
            list.addAll(loaded);
            loader.onListLoaded();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // A network failure is only logged, so the loader's pending count stays above zero.
        throwable.printStackTrace();
    }
}
