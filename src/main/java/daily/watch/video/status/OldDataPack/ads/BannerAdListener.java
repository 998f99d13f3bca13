/*
 * Fills a container with a Facebook native banner ad once it loads, rendered by the SDK template
 * at the fixed HEIGHT_100 size. A stored preference picks between custom colours and the template
 * defaults. Errors, clicks and impressions are ignored, so after a failed load the container keeps
 * whatever it already held.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.firebase.crash.FirebaseCrash;

final class BannerAdListener implements NativeAdListener {

    final NativeBannerAd bannerAd;
    final Context context;
    final ViewGroup container;

    BannerAdListener(Context context, NativeBannerAd bannerAd, ViewGroup container) {
        this.context = context;
        this.bannerAd = bannerAd;
        this.container = container;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            AdPrefs prefs = new AdPrefs(context);
            // Only the exact lowercase string "true" selects the custom style; any other value,
            // including "True", falls through to the default rendering.
            if (prefs.getCustomNativeBanner().equals("true")) {
                NativeAdViewAttributes atr = new NativeAdViewAttributes().setBackgroundColor(Color.WHITE).setTitleTextColor(Color.BLACK).setDescriptionTextColor(Color.LTGRAY).setButtonColor(Color.parseColor("#4286F4")).setButtonTextColor(Color.WHITE);
                View adView = NativeBannerAdView.render(context, bannerAd, NativeBannerAdView.Type.HEIGHT_100, atr);
                Log.e("Native Ad", "Loaded");
                // Removing the old children first means a reload replaces the previous banner
                // instead of stacking a second one.
                container.removeAllViews();
                container.addView(adView);
            } else {
                View adView = NativeBannerAdView.render(context, bannerAd, NativeBannerAdView.Type.HEIGHT_100);
                Log.e("Native Ad", "Loaded");
                container.removeAllViews();
                container.addView(adView);
            }
        } catch (Exception e) {
            // Rendering or preference errors are reported to FirebaseCrash and swallowed.
            FirebaseCrash.report(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {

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
