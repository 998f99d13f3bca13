/*
 * StartApp load listener whose success and failure callbacks act identically, so
 * AdManager.backAdLoading ends false whichever way the request settles.
 */
package daily.watch.video.status.OldDataPack.ads;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Clears backAdLoading on load success and failure alike.
 */
final class AdLoadFlagListener implements AdEventListener {
    @Override
    public void onReceiveAd(Ad ad) {
        AdManager.backAdLoading = false;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        AdManager.backAdLoading = false;
    }
}
