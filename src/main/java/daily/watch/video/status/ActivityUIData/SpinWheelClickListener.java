/*
 * Handles a tap on the spin button by branching on the stored spins left and on the text of
 * SpinWheelActivity.timeText. With no spins left, it plays an error sound. It then shows either
 * the out-of-spin dialog, when the timer reads "Time Left: 00", with watch and later buttons, or
 * the 30-second timer dialog. With spins left and the timer at 00, it rotates the wheel image to a
 * new random angle over 7 seconds, and SpinAnimationListener receives the animation events.
 * Otherwise it shows the timer dialog. The button is disabled at the start and re-enabled in every
 * branch before finishClick runs.
 */
package daily.watch.video.status.ActivityUIData;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.TextView;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;

class SpinWheelClickListener implements View.OnClickListener {

    final SpinWheelActivity activity;

    SpinWheelClickListener(SpinWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Re-enabled later in this same call, so the button is enabled again while the spin
        // animation is still running.
        activity.spinButton.setEnabled(false);

        // The stored value is a string; a non-integer throws NumberFormatException. Only exactly 0
        // counts as out of spins; any other integer takes the spin branch.
        if (Integer.parseInt(AppPreferences.getSpinLeft()) == 0) {
            AppPreferences.playSound(R.raw.error);

            // String.matches must match the whole text, and this pattern has no special
            // characters. It therefore only passes for exactly "Time Left: 00"; for example "Time
            // Left: 05" goes to the timer dialog.
            if (SpinWheelActivity.timeText.getText().toString().matches("Time Left: 00")) {
                // Stored on the activity's resultDialog field, replacing any earlier reference
                // there.
                activity.resultDialog = new Dialog(activity.activity, R.style.PopupDialog);
                activity.resultDialog.setContentView(R.layout.layout_dialog_out_of_spin);
                activity.resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.resultDialog.show();

                Button okButton = activity.resultDialog.findViewById(R.id.btnWatch);
                Button laterButton = activity.resultDialog.findViewById(R.id.btnLetter);

                // Each button listener gets this listener and its own button.
                okButton.setOnClickListener(new WatchAdClickListener(this, okButton));
                laterButton.setOnClickListener(new LaterClickListener(this, laterButton));
            } else {
                activity.confirmDialog = new Dialog(activity.activity, R.style.PopupDialog);
                activity.confirmDialog.setContentView(R.layout.layout_dialog_spin_timer);
                activity.confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.confirmDialog.show();

                Button okButton = activity.confirmDialog.findViewById(R.id.btnOk);
                TextView description = activity.confirmDialog.findViewById(R.id.tvDescription);
                description.setText("Please wait until 30 seconds to finish.");
                // This out-of-spins timer dialog uses NoSpinTimerOkListener, while the spin branch
                // below uses SpinTimerOkListener.
                okButton.setOnClickListener(new NoSpinTimerOkListener(this));
            }
            activity.spinButton.setEnabled(true);
        } else {
            AppPreferences.applyClickEffect(activity.spinButton);

            if (SpinWheelActivity.timeText.getText().toString().matches("Time Left: 00")) {
                // Reduces the previous end angle to 0..359 for non-negative rotation values. For
                // example, 7250 becomes 50.
                activity.lastSpin = activity.rotation % 360;
                // Sets the new end angle in 7000..7359. For example, if nextInt returns 100, the
                // wheel turns from 50 to 7100 degrees and comes to rest at 7100 % 360 = 260.
                activity.rotation = SpinWheelActivity.random.nextInt(360) + 7000;

                // Both pivots are 0.5 relative to the view itself, so the wheel turns about its
                // center.
                RotateAnimation rotateAnimation = new RotateAnimation(
                        activity.lastSpin, activity.rotation,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);

                rotateAnimation.setDuration(7000L);
                // Keeps the wheel at its end angle after the animation, which matches the start
                // angle the next tap derives from rotation.
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setInterpolator(new DecelerateInterpolator());
                rotateAnimation.setAnimationListener(new SpinAnimationListener(this));

                activity.wheelImage.startAnimation(rotateAnimation);
            } else {
                activity.confirmDialog = new Dialog(activity.activity, R.style.PopupDialog);
                activity.confirmDialog.setContentView(R.layout.layout_dialog_spin_timer);
                activity.confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.confirmDialog.show();

                Button okButton = activity.confirmDialog.findViewById(R.id.btnOk);
                TextView description = activity.confirmDialog.findViewById(R.id.tvDescription);
                description.setText("Please wait until 30 seconds to finish.");
                okButton.setOnClickListener(new SpinTimerOkListener(this));
            }
            activity.spinButton.setEnabled(true);
        }
        // Runs after every branch, after the button has been re-enabled.
        AppPreferences.finishClick(activity.spinButton);
    }
}
