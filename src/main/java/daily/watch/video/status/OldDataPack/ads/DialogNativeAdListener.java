/*
 * Listener for InterstitialDialog.loadAd that moves AdConfig.fbLoadState from loading (2) to
 * loaded (1) or failed (3). It reports the outcome to the dialog's InterstitialCallback: onLoaded
 * on success and onDismissed on error.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class DialogNativeAdListener implements NativeAdListener {

    final InterstitialDialog dialog;

    DialogNativeAdListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("FB", "Add Native Loaded");
        AdConfig.fbLoadState = 1;
        // The listener field is read without a null check, so setInterstitialListener must be
        // called before the load settles.
        dialog.listener.onLoaded();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdConfig.fbLoadState = 3;
        dialog.listener.onDismissed();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
