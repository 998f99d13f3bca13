/*
 * Dismisses the spin activity's confirmDialog; NoSpinTimerOkListener reuses it unchanged.
 */
package daily.watch.video.status.ActivityUIData;

import android.view.View;

/**
 * Closes the wait dialog.
 */
class SpinTimerOkListener implements View.OnClickListener {
    final SpinWheelClickListener parent;

    SpinTimerOkListener(SpinWheelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        // Closes whatever dialog the activity's confirmDialog field holds when the tap happens.
        parent.activity.confirmDialog.dismiss();
    }
}
