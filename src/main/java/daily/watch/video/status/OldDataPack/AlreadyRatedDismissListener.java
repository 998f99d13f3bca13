/*
 * A click listener bound to a view of Rate_AppHome's already-rated dialog.
 */
package daily.watch.video.status.OldDataPack;

import android.view.View;

/**
 * Closes the already-rated dialog.
 */
class AlreadyRatedDismissListener implements View.OnClickListener {
    final Rate_AppHome home;

    AlreadyRatedDismissListener(Rate_AppHome home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        // Reads the dialog from the screen at click time, so it acts on whichever dialog is
        // current.
        home.alreadyRatedDialog.dismiss();
    }
}
