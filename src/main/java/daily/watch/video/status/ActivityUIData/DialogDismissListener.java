/*
 * Dismisses the given dialog when the attached view is clicked. The splash activity reference is
 * kept, but the click does nothing else.
 */
package daily.watch.video.status.ActivityUIData;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final SplashActivity activity;
    final Dialog dialog;

    DialogDismissListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
