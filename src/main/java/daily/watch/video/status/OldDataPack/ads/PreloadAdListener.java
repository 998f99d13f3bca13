/*
 * Listens to a native-ad preload and writes its outcome into the shared AdHelper.adState field.
 * The click, impression and media callbacks deliberately change nothing.
 */
package daily.watch.video.status.OldDataPack.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Records the preloaded native ad's result in AdHelper.adState: 1 once loaded, 2 on error, so
 * that showNativeAd renders the ad or the normal layout.
 */
final class PreloadAdListener implements NativeAdListener {
    @Override
    public void onAdLoaded(Ad ad) {
        AdHelper.adState = 1;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Any load error ends in state 2, whatever the error code.
        AdHelper.adState = 2;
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
