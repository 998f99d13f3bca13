/*
 * Builds a new Retrofit instance on each call.
 */
package daily.watch.video.status.CommonClass;

import android.os.Handler;
import android.os.Looper;

import daily.watch.video.status.ActivityUIData.SplashActivity;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit client on SplashActivity.baseUrl. Callbacks arrive on the main thread.
 */
public class ServiceFactory {
    public static Retrofit getClient() {
        // No converter is added, so its services return ResponseBody as ApiService does, and
        // baseUrl must be set before this call.
        return new Retrofit.Builder()
                .baseUrl(SplashActivity.baseUrl)
                .callbackExecutor(new MainThreadExecutor(new Handler(Looper.getMainLooper())))
                .build();
    }
}
