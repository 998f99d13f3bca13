/*
 * Handles AdPreloader's Facebook interstitial. A successful load clears fbLoading, and an error
 * starts a StartApp load instead. On dismissal it calls preloadAds and then runs
 * AdPreloader.callback, unless placement equals "Fail".
 */
package daily.watch.video.status.OldDataPack.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class FbInterstitialListener implements InterstitialAdListener {
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if(!AdPreloader.placement.equals("Fail")){
            AdPreloader.preloadAds(AdPreloader.context, AdPreloader.placement);
            AdPreloader.callback.execute();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("FB", "Add Error");
        // fbLoading stays true here; StartAppListener clears it once the fallback load succeeds or
        // fails.
        AdPreloader.loadStartAppBackAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("FB", "Add Loaded");
        AdPreloader.fbLoading = false;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
