/*
 * StartApp video listener that, once a rewarded video completes, requests the next rewarded ad for
 * AdManager.rewardedPlacement and then runs AdManager.callback. It skips both when the placement
 * is "Fail".
 */
package daily.watch.video.status.OldDataPack.ads;

import android.util.Log;

import com.startapp.android.publish.adsCommon.VideoListener;

final class RewardedCompletionListener implements VideoListener {
    @Override
    public void onVideoCompleted() {
        Log.e("Start", "Rewarded Com");
        if (!AdManager.rewardedPlacement.equals("Fail")) {
            AdManager.loadRewardedAd(AdManager.adContext,AdManager.rewardedPlacement);
            AdManager.callback.execute();
        }
    }
}
