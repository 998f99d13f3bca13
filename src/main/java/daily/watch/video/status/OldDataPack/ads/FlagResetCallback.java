package daily.watch.video.status.OldDataPack.ads;

/**
 * Clears AdManager.interstitialLoading on load and on failure alike, with no fallback ad.
 */
final class FlagResetCallback implements InterstitialDialog.InterstitialCallback {

    @Override
    public void onDismissed() {
        AdManager.interstitialLoading = false;
    }

    @Override
    public void onLoaded() {
        AdManager.interstitialLoading = false;
    }
}
