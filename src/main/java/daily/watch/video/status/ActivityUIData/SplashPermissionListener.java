/*
 * Makes the splash start button visible once the permission request reports a grant. Only
 * onGranted is overridden, so denial is left to PermissionHandler's default handling.
 */
package daily.watch.video.status.ActivityUIData;

import android.view.View;

import com.nabinbhandari.android.permissions.PermissionHandler;

class SplashPermissionListener extends PermissionHandler {

    final SplashActivity activity;

    SplashPermissionListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.getStartButton.setVisibility(View.VISIBLE);
    }
}
