/*
 * Action that starts User_Detail and then finishes the dashboard, so going back from the user
 * detail screen does not land on this dashboard instance.
 */
package daily.watch.video.status.ActivityUIData;

import android.content.Intent;

import daily.watch.video.status.OldDataPack.User_Detail;
import daily.watch.video.status.OldDataPack.ads.Action;

class DashboardUserDetailAction implements Action {
    final DashboardNewActivity activity;

    DashboardUserDetailAction(DashboardNewActivity dashboardNewActivity) {
        this.activity = dashboardNewActivity;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, User_Detail.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
