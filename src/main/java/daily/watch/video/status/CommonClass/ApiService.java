/*
 * A Retrofit interface whose calls return raw bodies for the caller to parse.
 */
package daily.watch.video.status.CommonClass;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The backend's requests. Each endpoint comes from native-lib, so it is passed as the URL.
 */
public interface ApiService {
    @GET
    Call<ResponseBody> getPointHistory(@Url String url, @Query("page") String page, @Query("user_id") String userId, @Query("type") String type);

    @GET
    Call<ResponseBody> getVideoStatus(@Url String url, @Query("name") String name, @Query("type") String type);
}
