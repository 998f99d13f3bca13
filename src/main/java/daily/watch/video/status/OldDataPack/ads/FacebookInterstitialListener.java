/*
 * Facebook interstitial listener. On load it clears AdManager.interstitialLoading; on error it
 * falls back to AdManager.prepareInterstitialDialog. On dismissal it reloads the pending placement
 * and runs AdManager.callback unless the placement is "Fail".
 */
package daily.watch.video.status.OldDataPack.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class FacebookInterstitialListener implements InterstitialAdListener {

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (!AdManager.pendingPlacement.equals("Fail")) {
            AdManager.loadAds(AdManager.adContext, AdManager.pendingPlacement);
            AdManager.callback.execute();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("FB", "Error" + adError);
        // Errors leave interstitialLoading untouched and hand over to prepareInterstitialDialog.
        AdManager.prepareInterstitialDialog();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("FB", "Loaded");
        // The load has settled, so the interstitial may be shown.
        AdManager.interstitialLoading = false;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
