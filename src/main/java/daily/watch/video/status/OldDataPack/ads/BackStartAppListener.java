/*
 * Marks AdPreloader's second StartApp load as finished by clearing startAppLoading on both success
 * and failure, so the flag is cleared whichever way the SDK reports back.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.util.Log;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

final class BackStartAppListener implements AdEventListener {
    @Override
    public void onReceiveAd(Ad ad) {
        AdPreloader.startAppLoading = false;
        Log.e("BStart", "onReceiveAd");
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        Log.e("BStart", "onFailedToReceiveAd");
        AdPreloader.startAppLoading = false;
    }
}
