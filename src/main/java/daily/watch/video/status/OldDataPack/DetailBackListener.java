/*
 * Click listener that forwards any click on its view to the User_Detail screen's back-press
 * handling.
 */
package daily.watch.video.status.OldDataPack;

import android.view.View;

class DetailBackListener implements View.OnClickListener {
    final User_Detail detail;

DetailBackListener(User_Detail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        this.detail.onBackPressed();
    }
}
