/*
 * Handles the button that closes the scratch result dialog. It disables the button, dismisses the
 * dialog, resets the card and draws a new points value. On a first-time login it then opens the
 * dashboard.
 */
package daily.watch.video.status.ActivityUIData;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.CommonClass.ScratchCard;

class ScratchDialogDismissListener implements View.OnClickListener {
    final ScratchResultListener owner;
    final Button button;
    final Dialog dialog;
    final ScratchCard card;

    ScratchDialogDismissListener(ScratchResultListener owner, Button button, Dialog dialog, ScratchCard card) {
        this.owner = owner;
        this.button = button;
        this.dialog = dialog;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        // Any exception is swallowed, and every step after the failing one is skipped.
        try {
            AppPreferences.disableView(button);
            dialog.dismiss();
            card.reset();
            owner.activity.points = owner.activity.generatePoints();
            // Only the exact string "true" triggers the navigation.
            if (owner.activity.firstTimeLogin.equals("true")) {
                Intent intent = new Intent(owner.activity.activity, DashboardNewActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses a DashboardNewActivity already in the task and
                // clears the activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                owner.activity.startActivity(intent);
                owner.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        } catch (Exception ignored) {
        }
    }
}
