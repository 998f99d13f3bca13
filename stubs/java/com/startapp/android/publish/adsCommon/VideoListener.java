/* Stand-in for the StartApp ad SDK (an ad service, not rebuilt): plain, every request answers "no fill". */
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    void onVideoCompleted();
}
