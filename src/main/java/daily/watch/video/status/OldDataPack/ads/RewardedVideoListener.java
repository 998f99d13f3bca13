/*
 * Facebook rewarded video listener that shows the ad as soon as it loads and falls back to
 * AdManager.loadStartAppRewarded on any error. The remaining callbacks only log under
 * EndlessScrollListener.TAG.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

import daily.watch.video.status.CommonClass.EndlessScrollListener;

final class RewardedVideoListener implements RewardedVideoAdListener {
    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.loadStartAppRewarded();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Showing here makes the ad appear as soon as a load of it completes.
        AdManager.rewardedAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(EndlessScrollListener.TAG, "Rewarded video ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(EndlessScrollListener.TAG, "Rewarded video ad impression logged!");
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.d(EndlessScrollListener.TAG, "Rewarded video completed!");
    }

    @Override
    public void onRewardedVideoClosed() {
        Log.d(EndlessScrollListener.TAG, "Rewarded video ad closed!");
    }
}
