/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): plain, every request answers "no fill". */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always answers no fill, never requesting an ad.
     */
    public void loadAd() {
        noFill(listener);
    }

    public void unregisterView() {
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }

    /**
     * Text getters here give null, unlike the SDK.
     */
    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }
}
