/*
 * CloseCallback that dismisses the dialog and resets fbLoadState to 0 so the next dialog requests
 * a fresh ad. Then, unless pendingPlacement is "Fail", it reloads that placement and runs
 * AdManager.callback.
 */
package daily.watch.video.status.OldDataPack.ads;

final class DialogCloseCallback implements InterstitialDialog.CloseCallback {

    final InterstitialDialog dialog;

    DialogCloseCallback(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClose() {
        dialog.dismiss();
        AdConfig.fbLoadState = 0;
        if (!AdManager.pendingPlacement.equals("Fail")) {
            AdManager.loadAds(AdManager.adContext, AdManager.pendingPlacement);
            AdManager.callback.execute();
        }
    }

}
