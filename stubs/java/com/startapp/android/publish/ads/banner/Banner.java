/* Stand-in for the StartApp ad SDK (an ad service, not rebuilt): plain, every request answers "no fill". */
package com.startapp.android.publish.ads.banner;

import android.content.Context;

import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;

public class Banner extends BannerStandard {
    public Banner(Context context) {
        super(context);
    }
}
