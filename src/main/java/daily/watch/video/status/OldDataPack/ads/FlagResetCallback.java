package daily.watch.video.status.OldDataPack.ads;

/**
 * Clears AdManager.interstitialShown on load and on failure alike, with no fallback ad.
 */
final class FlagResetCallback implements InterstitialDialog.InterstitialCallback {

    @Override
    public void onDismissed() {
        AdManager.interstitialShown = false;
    }

    @Override
    public void onLoaded() {
        AdManager.interstitialShown = false;
    }
}
