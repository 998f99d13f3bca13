package daily.watch.video.status.ActivityUIData;

import android.view.View;

import daily.watch.video.status.OldDataPack.ads.AdManager;

/**
 * Tries a rewarded ad first and falls back to an interstitial.
 */
class ScratchPlayClickListener implements View.OnClickListener {
    final ScratchCardActivity activity;

    ScratchPlayClickListener(ScratchCardActivity scratchCardActivity) {
        this.activity = scratchCardActivity;
    }

    @Override
    public void onClick(View view) {
        // If both ads are still loading, the click does nothing and no reward is given.
        if (!AdManager.rewardedLoading) {
            AdManager.showRewardedAd(activity, "false", new ScratchRewardAction(this));
        } else if (!AdManager.interstitialLoading) {
            AdManager.showFullAdWithoutCounter(activity, "false", new ScratchRewardFallbackAction(this));
        }
    }
}
