/*
 * Reward granted after the rewarded ad. It disables watchVideoLayout, starts the shared
 * AppController timer and adds 50 to the stored points.
 */
package daily.watch.video.status.ActivityUIData;

import daily.watch.video.status.CommonClass.AppController;
import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.Action;

class ScratchRewardAction implements Action {
    final ScratchPlayClickListener parent;

    ScratchRewardAction(ScratchPlayClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void execute() {
        AppPreferences.disableView(ScratchCardActivity.watchVideoLayout);
        AppController.getTimer().start();
        // Stored "120" becomes "170". A value that is not numeric makes parseInt throw here.
        AppPreferences.putString("point", "" + (Integer.parseInt(AppPreferences.getPoint()) + 50));
    }
}
