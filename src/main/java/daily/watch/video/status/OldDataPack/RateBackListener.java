/*
 * Click listener that forwards any click on its view to the Rate_AppHome screen's back-press
 * handling.
 */
package daily.watch.video.status.OldDataPack;

import android.view.View;

class RateBackListener implements View.OnClickListener {
    final Rate_AppHome home;

RateBackListener(Rate_AppHome home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        this.home.onBackPressed();
    }
}
