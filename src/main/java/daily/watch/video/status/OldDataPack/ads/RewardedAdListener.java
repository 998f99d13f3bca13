package daily.watch.video.status.OldDataPack.ads;

import android.util.Log;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Clears rewardedShown whether the StartApp rewarded ad loads or fails, allowing another request.
 */
final class RewardedAdListener implements AdEventListener {

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        Log.e("Start", "Rewarded onFailedToReceiveAd");
        AdManager.rewardedShown = false;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        AdManager.rewardedShown = false;
        Log.e("Start", "Rewarded loaded");
    }

}
