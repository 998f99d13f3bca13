/* Stand-in for the StartApp ad SDK (an ad service, not rebuilt): plain, every request answers "no fill". */
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
