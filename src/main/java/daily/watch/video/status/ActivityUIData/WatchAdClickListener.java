/*
 * Dismisses the out-of-spins dialog via LaterClickListener, then starts the rewarded-ad refill.
 */
package daily.watch.video.status.ActivityUIData;

import android.view.View;
import android.widget.Button;

/**
 * The out-of-spins dialog's watch button: closes the dialog and refills through the rewarded
 * video.
 */
class WatchAdClickListener extends LaterClickListener {

    WatchAdClickListener(SpinWheelClickListener parent, Button button) {
        super(parent, button);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // A fresh SpinWatchAdClickListener does the refill, so execute later updates the same
        // activity.
        new SpinWatchAdClickListener(parent.activity).onClick(view);
    }
}
