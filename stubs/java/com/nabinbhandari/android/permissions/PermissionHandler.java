/* Stand-in for the permissions library (not served): check() calls onGranted() when the app holds every permission asked for. */
package com.nabinbhandari.android.permissions;

public abstract class PermissionHandler {
    public abstract void onGranted();
}
