/*
 * Treats a back press on InterstitialDialog like the close button: it dismisses the dialog, resets
 * fbLoadState so the next dialog loads a new ad, and continues the pending placement flow.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {
    final InterstitialDialog dialog;

    BackKeyListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Matching only ACTION_UP runs this once per press rather than on both key down and key
        // up.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            this.dialog.dismiss();

            AdConfig.fbLoadState = 0;
            if (!AdManager.pendingPlacement.equals("Fail")) {
                AdManager.loadAds(AdManager.adContext, AdManager.pendingPlacement);
                AdManager.callback.execute();
            }

        }
        // Not consuming the event leaves the dialog's own key handling in place.
        return false;
    }
}
