/*
 * Action that, when executed, finishes the activity given at construction and so closes that
 * screen.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.app.Activity;

final class FinishActivityAction implements Action {

    final Activity activity;

    FinishActivityAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.finish();
    }
}
