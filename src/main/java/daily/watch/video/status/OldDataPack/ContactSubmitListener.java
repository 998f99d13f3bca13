/*
 * Click handler for the payment dialog's contact field. An empty number only shows a toast.
 * Otherwise the payment dialog closes and a "Please Wait" progress dialog appears; three seconds
 * later, DelayedDialogDismissTask closes it and shows the withdrawal dialog with this listener's
 * flag.
 */
package daily.watch.video.status.OldDataPack;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

class ContactSubmitListener implements View.OnClickListener {
    final PaisaUpado_Home home;
    final Boolean flag;

    ContactSubmitListener(PaisaUpado_Home home, Boolean flag) {
        this.home = home;
        this.flag = flag;
    }

    @Override
    public void onClick(View view) {
        if (this.home.contactNumberInput.getText().toString().equals("") || this.home.contactNumberInput.getText().toString().equals(null)) {
            Toast.makeText(this.home, "Please enter the contact number", Toast.LENGTH_SHORT).show();
        }
        else {
            this.home.paymentDialog.dismiss();
            ProgressDialog progressDialog = new ProgressDialog(this.home);
            progressDialog.setMessage("Please Wait");
            progressDialog.show();
            // The Handler is bound to the looper of the thread running onClick, so the task runs
            // there 3000 ms later.
            new Handler().postDelayed(new DelayedDialogDismissTask(this, progressDialog), 3000);
        }
    }
}
