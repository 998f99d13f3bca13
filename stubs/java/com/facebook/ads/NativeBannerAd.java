/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): plain, every request answers "no fill". */
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends Ad {
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always answers no fill, requesting nothing.
     */
    public void loadAd() {
        noFill(listener);
    }
}
