/*
 * Settles a finished wheel turn: reads the label under the pointer, credits it, uses up one spin
 * and starts the shared wait timer. A toast then shows the win.
 */
package daily.watch.video.status.ActivityUIData;

import android.view.animation.Animation;
import android.widget.Toast;

import daily.watch.video.status.CommonClass.AppController;
import daily.watch.video.status.CommonClass.AppPreferences;

/**
 * At the end of a turn: credits the label under the pointer, takes one spin and starts the wait
 * timer.
 */
class SpinAnimationListener implements Animation.AnimationListener {
    final SpinWheelClickListener parent;

    SpinAnimationListener(SpinWheelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SpinWheelActivity activity = parent.activity;
        // The pointer stands at the top, so it reads the wheel at minus the rotation; the labels
        // start at 15 degrees, so the angle is taken in 15 to 374.
        String label = activity.getLabelForAngle((720 - activity.rotation % 360 - 15) % 360 + 15);
        // The label must be a decimal integer string, or parseInt throws before any spin is taken.
        activity.addPoints(Integer.parseInt(label));
        // The spin is taken after the credit; the stored spin count must also parse as an integer.
        AppPreferences.putString("spin", String.valueOf(Integer.parseInt(AppPreferences.getSpinLeft()) - 1));
        activity.spinsText.setText("Spin Left: " + AppPreferences.getSpinLeft());
        // One timer from AppController is shared with SpinWatchAdClickListener, and both start it.
        AppController.getTimer().start();
        Toast.makeText(activity, "You won " + Integer.parseInt(label) + " points", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
