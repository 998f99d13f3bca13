/*
 * Renders a loaded Facebook native ad, 300 high, into a container. It uses fixed colors when the
 * stored custom_native value is exactly "true" and the SDK's default look otherwise. Load errors
 * are ignored, so the container keeps whatever it held, and rendering exceptions are only printed.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

final class PlainNativeAdListener implements NativeAdListener {
    final NativeAd nativeAd;
    final ViewGroup container;
    final Context context;

    PlainNativeAdListener(Context context, NativeAd nativeAd, ViewGroup container) {
        this.context = context;
        this.nativeAd = nativeAd;
        this.container = container;
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
        try {
            View adView;
            // Reads the same custom_native key as NativeAdImageListener, so one setting styles
            // both kinds of native ad.
            if(new AdPrefs(this.context).getCustomNative().equals("true")) {

                NativeAdViewAttributes attributes = (new NativeAdViewAttributes()).setBackgroundColor(Color.WHITE).setTitleTextColor(Color.BLACK).setDescriptionTextColor(Color.LTGRAY).setButtonColor(Color.parseColor("#4286F4")).setButtonTextColor(Color.WHITE);

                adView = NativeAdView.render(this.context, this.nativeAd, NativeAdView.Type.HEIGHT_300, attributes);
                Log.e("Native Ad", "Loaded");
                // Clearing before adding keeps at most one rendered ad from this listener in the
                // container.
                this.container.removeAllViews();
                this.container.addView(adView);
            }
            else{
                adView = NativeAdView.render(this.context, this.nativeAd, NativeAdView.Type.HEIGHT_300);
                Log.e("Native Ad", "Loaded");
                this.container.removeAllViews();
                this.container.addView(adView);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onAdClicked(Ad ad) {
    }

    /**
     * There is no fallback here, so a failed load leaves the container as it was.
     */
    public void onError(Ad ad, AdError adError) {
    }
}
