/*
 * Click handler for the dialog's close image; it forwards to the dialog's CloseCallback and does
 * nothing when none has been set.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final InterstitialDialog dialog;

    CloseClickListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.closeListener != null) {
            dialog.closeListener.onClose();
        }
    }
}
