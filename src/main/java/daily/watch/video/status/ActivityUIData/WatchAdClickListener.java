package daily.watch.video.status.ActivityUIData;

import android.view.View;
import android.widget.Button;

import daily.watch.video.status.CommonClass.AppPreferences;

/**
 * The out-of-spins dialog's watch button: closes the dialog and refills through the rewarded
 * video.
 */
class WatchAdClickListener implements View.OnClickListener {
    final SpinWheelClickListener parent;
    final Button button;

    WatchAdClickListener(SpinWheelClickListener parent, Button button) {
        this.parent = parent;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        AppPreferences.applyClickEffect(button);
        parent.activity.resultDialog.dismiss();
        new SpinWatchAdClickListener(parent.activity).onClick(view);
    }
}
