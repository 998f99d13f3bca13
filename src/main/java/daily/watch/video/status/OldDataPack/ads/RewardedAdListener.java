package daily.watch.video.status.OldDataPack.ads;

import android.util.Log;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Clears rewardedLoading whether the StartApp rewarded ad loads or fails, allowing another request.
 */
final class RewardedAdListener implements AdEventListener {

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        Log.e("Start", "Rewarded onFailedToReceiveAd");
        AdManager.rewardedLoading = false;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        AdManager.rewardedLoading = false;
        Log.e("Start", "Rewarded loaded");
    }

}
