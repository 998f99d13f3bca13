/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): plain, every request answers "no fill". */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout layout) {
        super(context);
    }
}
