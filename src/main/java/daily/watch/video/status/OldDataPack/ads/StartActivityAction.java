/*
 * Action that opens targetActivity from the given activity, and finishes the current one only when
 * finishOnStart asks for it.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.app.Activity;
import android.content.Intent;

final class StartActivityAction implements Action {

    final Activity activity;
    final Class targetActivity;
    final String finishOnStart;

    StartActivityAction(Activity activity, Class targetActivity, String finishOnStart) {
        this.activity = activity;
        this.targetActivity = targetActivity;
        this.finishOnStart = finishOnStart;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, targetActivity);
        activity.startActivity(intent);
        // Accepts exactly three spellings: "true", "True" or "TRUE" finish the activity, while
        // "tRUE" or "yes" leave it open.
        if (finishOnStart.equals("true") || finishOnStart.equals("True") || finishOnStart.equals("TRUE"))
            activity.finish();
    }
}
