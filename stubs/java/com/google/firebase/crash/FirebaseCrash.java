/* Stand-in for Firebase Crash reporting (a reporting service, not rebuilt): plain, it logs. */
package com.google.firebase.crash;

import android.util.Log;

public class FirebaseCrash {
    /**
     * Logs instead of uploading.
     */
    public static void report(Throwable throwable) {
        Log.e("FirebaseCrash", "report", throwable);
    }
}
