package daily.watch.video.status.OldDataPack.ads;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Clears interstitialLoading on both success and failure of a StartApp interstitial load.
 */
final class InterstitialLoadListener implements AdEventListener {

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        AdManager.interstitialLoading = false;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        AdManager.interstitialLoading = false;
    }

}
