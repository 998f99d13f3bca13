/* Stand-in for the Facebook SDK (sign-in and analytics service, not rebuilt): plain, it logs. */
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
    /**
     * Logs only; sends no event.
     */
    public static void activateApp(Context context) {
        Log.d("AppEventsLogger", "activateApp");
    }
}
