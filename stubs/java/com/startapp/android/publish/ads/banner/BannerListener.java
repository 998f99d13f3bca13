/* Stand-in for the StartApp ad SDK (an ad service, not rebuilt): plain, every request answers "no fill". */
package com.startapp.android.publish.ads.banner;

import android.view.View;

public interface BannerListener {
    void onReceiveAd(View view);

    void onFailedToReceiveAd(View view);

    void onClick(View view);
}
