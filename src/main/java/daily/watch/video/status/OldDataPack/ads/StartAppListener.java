/*
 * Ends AdPreloader's fallback StartApp load by clearing fbLoading, not startAppLoading, whether
 * the ad arrives or fails, so fbLoading is cleared after a Facebook error either way.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.util.Log;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

final class StartAppListener implements AdEventListener {
    @Override
    public void onReceiveAd(Ad ad) {
        AdPreloader.fbLoading = false;
        Log.e("Start", "onReceiveAd");
    }
    @Override
    public void onFailedToReceiveAd(Ad ad) {
        Log.e("Start", "onFailedToReceiveAd");
        AdPreloader.fbLoading = false;
    }
}
