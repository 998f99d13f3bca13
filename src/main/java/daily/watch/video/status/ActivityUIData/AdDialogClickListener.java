/*
 * Closes the dialog it was built with, then asks AdHelper to preload a native ad for the splash
 * activity, so the dialog is gone before the preload call runs.
 */
package daily.watch.video.status.ActivityUIData;

import android.app.Dialog;
import android.view.View;

import daily.watch.video.status.OldDataPack.ads.AdHelper;

class AdDialogClickListener implements View.OnClickListener {

    final SplashActivity activity;
    final Dialog dialog;

    AdDialogClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AdHelper.preloadNativeAd(activity);
    }
}
