package daily.watch.video.status.OldDataPack.ads;

import android.util.Log;

final class DefaultInterstitialCallback implements InterstitialDialog.InterstitialCallback {
    @Override
    public void onDismissed() {
        // A dismissal, including a failed load, falls back to a StartApp ad.
        AdManager.loadStartAppAd();
    }

    @Override
    public void onLoaded() {
        Log.e("FB", "Inter Load");
        // Clearing the flag lets the interstitial be shown again.
        AdManager.interstitialShown = false;
    }
}
