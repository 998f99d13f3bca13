/*
 * Click listener that closes the given dialog and then asks the splash activity to schedule its
 * transition, so the transition starts only after the dialog is gone.
 */
package daily.watch.video.status.OldDataPack;

import android.app.Dialog;
import android.view.View;

class SplashDialogListener implements View.OnClickListener {
    final Dialog dialog;
    final SplashActivity splashActivity;

    SplashDialogListener(SplashActivity splashActivity, Dialog dialog) {
        this.splashActivity = splashActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.splashActivity.scheduleSplashTransition();
    }
}
