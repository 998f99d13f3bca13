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

    FullScreenCallback(SplashActivity paramSplashActivity) {
        this.activity = paramSplashActivity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            JSONObject jSONObject = new JSONObject(response.body().string());
            System.out.println("fullScreen...." + jSONObject);
            JSONArray jSONArray = jSONObject.getJSONArray("data");
            SplashActivity.allVideos.clear();
            for (int i = 0; i < jSONArray.length(); ) {
                jSONObject = jSONArray.getJSONObject(i);
                int id = jSONObject.getInt("id");
                String vaideoUrl = jSONObject.getString("videourl");
                String thumbUrl = jSONObject.getString("thumburl");
                String videoSize = jSONObject.getString("videosize");
                VideoItem videoItem = new VideoItem();
                videoItem.setId(id);
                videoItem.setVideoUrl(vaideoUrl);
                videoItem.setThumbUrl(thumbUrl);
                videoItem.setVideoSize(videoSize);
                SplashActivity.allVideos.add(videoItem);
                i++;
            }
            AppController.videosLoaded = true;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
    }
}
