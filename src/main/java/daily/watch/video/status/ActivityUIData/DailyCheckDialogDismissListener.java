/*
 * Handles a button in a dialog owned by ActivityDailyCheck. It plays the shared click effect on
 * that button, then dismisses the dialog it was built with.
 */
package daily.watch.video.status.ActivityUIData;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import daily.watch.video.status.CommonClass.AppPreferences;

class DailyCheckDialogDismissListener implements View.OnClickListener {
    final ActivityDailyCheck activity;
    final Button button;
    final Dialog dialog;

    DailyCheckDialogDismissListener(ActivityDailyCheck activity, Button button, Dialog dialog) {
        this.activity = activity;
        this.button = button;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppPreferences.applyClickEffect(this.button);
        this.dialog.dismiss();
    }
}
