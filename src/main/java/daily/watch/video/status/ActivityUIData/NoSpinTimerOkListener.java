/*
 * Behaves exactly like SpinTimerOkListener, dismissing the activity's confirmDialog.
 */
package daily.watch.video.status.ActivityUIData;

/**
 * Closes the wait dialog shown when no spin is left.
 */
class NoSpinTimerOkListener extends SpinTimerOkListener {

    NoSpinTimerOkListener(SpinWheelClickListener parent) {
        super(parent);
    }
}
