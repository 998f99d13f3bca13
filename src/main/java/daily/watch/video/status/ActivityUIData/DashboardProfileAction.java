/*
 * Action that opens ProfileActivity and then finishes the dashboard, so the dashboard is removed
 * from the back stack rather than left beneath the profile screen.
 */
package daily.watch.video.status.ActivityUIData;

import android.content.Intent;

import daily.watch.video.status.OldDataPack.ProfileActivity;
import daily.watch.video.status.OldDataPack.ads.Action;

class DashboardProfileAction implements Action {
    final DashboardNewActivity activity;

    DashboardProfileAction(DashboardNewActivity dashboardNewActivity) {
        this.activity = dashboardNewActivity;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, ProfileActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
