/*
 * Runs after a credited scratch to refresh the toolbar and announce the points won. When the
 * stored count has reached "0", it first swaps the card for the message and watch button, all of
 * which are static fields of ScratchCardActivity. The dialog cannot be cancelled, so only its OK
 * button closes it. That button's ScratchDialogDismissListener gets this object, the dialog and
 * the card.
 */
package daily.watch.video.status.ActivityUIData;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.CommonClass.ScratchCard;

/**
 * Shows the result of a scratch in a dialog, and the 0-left message once the last scratch is
 * used.
 */
class ScratchResultListener implements Runnable {
    final ScratchCardActivity activity;
    final ScratchCard card;
    Dialog dialog;

    ScratchResultListener(ScratchCardActivity activity, ScratchCard card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void run() {
        // The toolbar is redrawn from AppPreferences, which ScratchCompleteListener has just
        // updated.
        AppPreferences.setToolbar(activity.activity, activity.getString(R.string.scratchCard), true);
        // Reads the count already decremented by ScratchCompleteListener, so the last scratch both
        // hides the card and still shows its win.
        if (AppPreferences.getScratchLeft().equals("0")) {
            ScratchCardActivity.messageLayout.setVisibility(View.VISIBLE);
            ScratchCardActivity.messageText.setText("You have 0 scratch left, Please watch video to get more scratch.");
            ScratchCardActivity.watchButton.setVisibility(View.VISIBLE);
            card.setVisibility(View.GONE);
        }
        // The dialog is kept in a field as well as being passed to the OK listener.
        dialog = new Dialog(activity.activity, R.style.PopupDialog);
        dialog.setContentView(R.layout.layout_dialog_spin_timer);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back or an outside tap cannot close it; only btnOk does.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tvDescription)).setText("You won " + activity.points + " points.");
        Button okButton = dialog.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new ScratchDialogDismissListener(this, okButton, dialog, card));
        dialog.show();
    }
}
