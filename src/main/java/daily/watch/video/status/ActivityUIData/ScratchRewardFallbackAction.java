/*
 * Reward run after the interstitial fallback. It has the same effect as ScratchRewardAction: the
 * layout is disabled, the timer is started and 50 points are added.
 */
package daily.watch.video.status.ActivityUIData;

import daily.watch.video.status.CommonClass.AppController;
import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.Action;

class ScratchRewardFallbackAction implements Action {
    final ScratchPlayClickListener parent;

    ScratchRewardFallbackAction(ScratchPlayClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void execute() {
        AppPreferences.disableView(ScratchCardActivity.watchVideoLayout);
        AppController.getTimer().start();
        // Stored "0" becomes "50", and parseInt throws on a value that is not numeric.
        AppPreferences.putString("point", "" + (Integer.parseInt(AppPreferences.getPoint()) + 50));
    }
}
