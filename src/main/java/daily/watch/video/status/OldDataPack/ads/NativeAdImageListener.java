/*
 * Renders a loaded Facebook native ad, 300 high, into a container and hides a placeholder image,
 * or shows the placeholder again if loading fails. The stored custom_native value in AdPrefs
 * chooses between a fixed color scheme and the SDK's default look. Rendering exceptions are sent
 * to Firebase Crash reporting and printed rather than thrown back to the SDK.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.google.firebase.crash.FirebaseCrash;

final class NativeAdImageListener implements NativeAdListener {
    /**
     * Hidden on success and shown on error; nothing here changes it before either callback
     * arrives.
     */
    final ImageView placeholder;
    final Context context;
    final NativeAd nativeAd;
    final ViewGroup container;

    NativeAdImageListener(ImageView placeholder, Context context, NativeAd nativeAd, ViewGroup container) {
        this.placeholder = placeholder;
        this.context = context;
        this.nativeAd = nativeAd;
        this.container = container;
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
        // The container is left untouched, so any earlier ad view in it stays alongside the
        // placeholder.
        this.placeholder.setVisibility(View.VISIBLE);
    }

    public void onAdLoaded(Ad ad) {
        try {
            View adView;
            // Only the exact string "true" selects the custom colors; the "" returned for an unset
            // key, or "True", gets the default rendering.
            if(new AdPrefs(this.context).getCustomNative().equals("true")) {
                NativeAdViewAttributes attributes = (new NativeAdViewAttributes()).setBackgroundColor(Color.WHITE).setTitleTextColor(Color.BLACK).setDescriptionTextColor(Color.LTGRAY).setButtonColor(Color.parseColor("#4286F4")).setButtonTextColor(Color.WHITE);

                adView = NativeAdView.render(this.context, this.nativeAd, NativeAdView.Type.HEIGHT_300, attributes);
                Log.e("Native Ad", "Loaded");
                this.placeholder.setVisibility(View.GONE);
                // Clearing first makes a repeated load replace the ad view instead of stacking a
                // second one.
                this.container.removeAllViews();
                this.container.addView(adView);

            }else{
                adView = NativeAdView.render(this.context, this.nativeAd, NativeAdView.Type.HEIGHT_300);
                Log.e("Native Ad", "Loaded");
                this.placeholder.setVisibility(View.GONE);
                this.container.removeAllViews();
                this.container.addView(adView);
            }

        } catch (Exception e) {
            FirebaseCrash.report(e);
            e.printStackTrace();
        }

    }
}
