/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): plain, every request answers "no fill". */
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends Ad {
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports no fill instead of requesting an ad.
     */
    public void loadAd() {
        noFill(listener);
    }

    /** Nothing is ever loaded, so nothing shows. */
    public boolean show() {
        return false;
    }
}
