/* Stand-in for the Facebook SDK (sign-in and analytics service, not rebuilt): plain, it logs. */
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {
    public static void setApplicationId(String applicationId) {
        Log.d("FacebookSdk", "application id " + applicationId);
    }

    /**
     * Only logs, where the Facebook SDK initializes itself.
     */
    public static void sdkInitialize(Context context) {
        Log.d("FacebookSdk", "initialized");
    }
}
