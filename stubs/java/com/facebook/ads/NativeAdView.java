/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): plain, every request answers "no fill". */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public enum Type { HEIGHT_300 }

    /** Only a loaded ad renders, and none ever loads here. */
    public static View render(Context context, NativeAd ad, Type type) {
        throw new IllegalStateException("ad not loaded");
    }

    /**
     * Drops the colour attributes, which the SDK applies.
     */
    public static View render(Context context, NativeAd ad, Type type, NativeAdViewAttributes attributes) {
        return render(context, ad, type);
    }
}
