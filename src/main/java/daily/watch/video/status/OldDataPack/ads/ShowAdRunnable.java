/*
 * Hides AdManager.loadingDialog, shows the stored interstitial for the given placement, then
 * clears interstitialRequested.
 */
package daily.watch.video.status.OldDataPack.ads;

final class ShowAdRunnable implements Runnable {

    final String placement;

    ShowAdRunnable(String placement) {
        this.placement = placement;
    }

    @Override
    public void run() {
        // hide the loading dialog and show the ad
        try {
            AdManager.loadingDialog.dismiss();
            // Stored before show so the display and dismiss listeners continue with this placement
            // when the ad closes.
            AdManager.pendingPlacement = placement;
            AdManager.interstitialAd.show();
            AdManager.interstitialRequested = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
