/*
 * Click listener that only closes the payment dialog, leaving the PaisaUpado_Home activity open
 * underneath it.
 */
package daily.watch.video.status.OldDataPack;

import android.view.View;

class PaisaDismissListener implements View.OnClickListener {
    final PaisaUpado_Home home;

PaisaDismissListener(PaisaUpado_Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        this.home.paymentDialog.dismiss();
    }
}
