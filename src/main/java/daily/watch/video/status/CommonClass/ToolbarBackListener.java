/*
 * A click listener for the toolbar navigation icon that AppPreferences.setToolbar sets.
 */
package daily.watch.video.status.CommonClass;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's back arrow: a back press on its screen.
 */
class ToolbarBackListener implements View.OnClickListener {
    final Activity activity;

    ToolbarBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Goes through onBackPressed, so any back handling that a screen overrides applies here
        // too.
        activity.onBackPressed();
    }
}
