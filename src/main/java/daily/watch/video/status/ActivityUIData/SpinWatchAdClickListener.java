/*
 * Refills spins through a rewarded ad. The same object is both the button's click listener and the
 * callback that AdManager runs once the reward is earned. Its execute method sets the spin count,
 * restyles the counter, disables the static watch row and starts the shared timer.
 */
package daily.watch.video.status.ActivityUIData;

import android.graphics.PorterDuff;
import android.view.View;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppController;
import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.Action;
import daily.watch.video.status.OldDataPack.ads.AdManager;

/**
 * Watching the rewarded video refills the spins, locks the watch row and starts the wait timer.
 */
class SpinWatchAdClickListener implements View.OnClickListener, Action {
    final SpinWheelActivity activity;

    SpinWatchAdClickListener(SpinWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes itself as the Action, so execute runs from AdManager's reward path, not from this
        // click.
        AdManager.showRewardedAd(activity, "false", this);
    }

    @Override
    public void execute() {
        // Sets the count to 10 outright rather than adding, so unused spins are not carried over.
        AppPreferences.putString("spin", "10");
        activity.spinsText.setText("Spin Left: " + AppPreferences.getSpinLeft());
        // The counter's background is tinted light gray and its text turned black, changing the
        // shared drawable in place.
        activity.spinsText.getBackground().setColorFilter(activity.getResources().getColor(R.color.lightGray), PorterDuff.Mode.SRC_ATOP);
        activity.spinsText.setTextColor(activity.getResources().getColor(R.color.black));
        // watchAdsLayout is static on SpinWheelActivity, so this changes the row of the current
        // activity instance.
        AppPreferences.disableView(SpinWheelActivity.watchAdsLayout);
        AppController.getTimer().start();
    }
}
