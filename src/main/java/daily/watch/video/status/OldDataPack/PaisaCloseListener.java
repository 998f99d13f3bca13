/*
 * Click listener that closes the payment dialog and then finishes the PaisaUpado_Home activity
 * itself.
 */
package daily.watch.video.status.OldDataPack;

import android.view.View;

class PaisaCloseListener implements View.OnClickListener {
    final PaisaUpado_Home home;

    PaisaCloseListener(PaisaUpado_Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        this.home.paymentDialog.dismiss();
        this.home.finish();
    }
}
