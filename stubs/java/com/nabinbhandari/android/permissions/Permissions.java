/* Stand-in for the permissions library (not served): check() calls onGranted() when the app holds every permission asked for. */
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

public class Permissions {
    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        for (String permission : permissions) {
            // A missing permission ends silently; the library would ask the user, then call
            // onDenied.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        handler.onGranted();
    }

    public static class Options {
        String rationaleDialogTitle;
        String settingsDialogTitle;

        public Options setRationaleDialogTitle(String title) {
            rationaleDialogTitle = title;
            return this;
        }

        public Options setSettingsDialogTitle(String title) {
            settingsDialogTitle = title;
            return this;
        }
    }
}
