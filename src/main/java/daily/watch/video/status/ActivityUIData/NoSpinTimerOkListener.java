package daily.watch.video.status.ActivityUIData;

import android.view.View;

/**
 * Closes the wait dialog.
 */
class NoSpinTimerOkListener implements View.OnClickListener {
    final SpinWheelClickListener parent;

    NoSpinTimerOkListener(SpinWheelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.activity.confirmDialog.dismiss();
    }
}
