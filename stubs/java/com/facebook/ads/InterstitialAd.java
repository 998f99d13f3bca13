/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): plain, every request answers "no fill". */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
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
