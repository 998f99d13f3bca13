/*
 * Delayed step posted by ContactSubmitListener: it closes the progress dialog, then asks the same
 * home screen to show its withdrawal dialog, passing along the listener's flag.
 */
package daily.watch.video.status.OldDataPack;

import android.app.ProgressDialog;

class DelayedDialogDismissTask implements Runnable {
    final ProgressDialog dialog;
    final ContactSubmitListener listener;

    DelayedDialogDismissTask(ContactSubmitListener listener, ProgressDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
        this.listener.home.showWithdrawalDialog(this.listener.flag);
    }
}
