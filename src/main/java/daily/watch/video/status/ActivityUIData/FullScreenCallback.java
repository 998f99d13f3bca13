/*
 * Turns the server's video list reply into the shared SplashActivity.allVideos list. Each object
 * in the "data" array becomes a VideoItem holding an id, a video URL, a thumbnail URL and a size.
 * AppController.videosLoaded is set only after the whole array has been read. A network failure is
 * ignored, which leaves both the list and the flag as they were.
 */
package daily.watch.video.status.ActivityUIData;

import app.videolist.model.VideoItem;

import daily.watch.video.status.CommonClass.AppController;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FullScreenCallback implements Callback<ResponseBody> {
    final SplashActivity activity;

    FullScreenCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // The whole body is read as one string, and an OkHttp response body can be consumed
            // only once.
            JSONObject jsonObject = new JSONObject(response.body().string());
            System.out.println("fullScreen...." + jsonObject);
            JSONArray dataArray = jsonObject.getJSONArray("data");
            // A missing "data" key throws before this line, so the old list survives. A bad entry
            // later in the loop leaves the list holding only the items read up to that point.
            SplashActivity.allVideos.clear();
            for (int i = 0; i < dataArray.length(); ) {
                jsonObject = dataArray.getJSONObject(i);
                int id = jsonObject.getInt("id");
                String videoUrl = jsonObject.getString("videourl");
                String thumbUrl = jsonObject.getString("thumburl");
                String videoSize = jsonObject.getString("videosize");
                VideoItem videoItem = new VideoItem();
                videoItem.setId(id);
                videoItem.setVideoUrl(videoUrl);
                videoItem.setThumbUrl(thumbUrl);
                videoItem.setVideoSize(videoSize);
                SplashActivity.allVideos.add(videoItem);
                i++;
            }
            // Reached only when every entry parsed without an exception, so a partial list never
            // sets the flag.
            AppController.videosLoaded = true;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
