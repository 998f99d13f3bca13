/*
 * Closes a dialog from one of its own buttons by playing the shared click effect on that button
 * and then dismissing the dialog. The activity reference is stored but is never used by the click.
 */
package daily.watch.video.status.ActivityUIData;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import daily.watch.video.status.CommonClass.AppPreferences;

class ButtonDismissListener implements View.OnClickListener {
    final VideoPlayActivity activity;
    final Button button;
    final Dialog dialog;

    ButtonDismissListener(VideoPlayActivity videoPlayActivity, Button btn, Dialog dialog) {
        this.activity = videoPlayActivity;
        this.button = btn;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppPreferences.applyClickEffect(this.button);
        this.dialog.dismiss();
    }
}
