/*
 * Same steps as ShowAdRunnable: dismiss the loading dialog, record the placement, show
 * AdManager.interstitialAd and clear interstitialRequested.
 */
package daily.watch.video.status.OldDataPack.ads;

final class ShowAdTask implements Runnable {

    final String placement;

    ShowAdTask(String placement) {
        this.placement = placement;
    }

    @Override
    public void run() {
        // An exception at any step skips the rest, including clearing interstitialRequested.
        try {
            AdManager.loadingDialog.dismiss();
            AdManager.pendingPlacement = placement;
            AdManager.interstitialAd.show();
            AdManager.interstitialRequested = false;
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

}
