/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): plain, every request answers "no fill". */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class Ad {
    /** Answers a load request with "no fill" through the listener, posted on the main looper. */
    void noFill(AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.NO_FILL));
        }
    }

    /**
     * Always false; the SDK reports true after a load.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void destroy() {
    }
}
