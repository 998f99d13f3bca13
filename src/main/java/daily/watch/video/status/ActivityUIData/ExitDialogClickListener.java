/*
 * Dismisses its dialog and then calls finishAffinity on the splash activity, which finishes it and
 * the activities below it in the same task.
 */
package daily.watch.video.status.ActivityUIData;

import android.app.Dialog;
import android.view.View;

class ExitDialogClickListener implements View.OnClickListener {

    final SplashActivity activity;
    final Dialog dialog;

    ExitDialogClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
