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
        // The load has settled, so the interstitial may be shown.
        AdManager.interstitialLoading = false;
    }
}
