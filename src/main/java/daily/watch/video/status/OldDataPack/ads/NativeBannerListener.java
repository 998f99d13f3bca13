/*
 * Renders a loaded Facebook native banner ad, 100 high, into a container, with fixed colors when
 * the stored custom_native_banner value is exactly "true". On a load error it adds a StartApp
 * standard banner to the same container instead. That banner gets a StandardBannerListener holding
 * a reference back to this listener. Rendering exceptions are printed and swallowed.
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
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;

final class NativeBannerListener implements NativeAdListener {
    final ViewGroup container;
    final Context context;
    final NativeBannerAd nativeBannerAd;

    NativeBannerListener(Context context, ViewGroup container, NativeBannerAd nativeBannerAd) {
        this.context = context;
        this.container = container;
        this.nativeBannerAd = nativeBannerAd;
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
        // The fallback banner is appended without clearing the container, so each error adds one
        // more view beside whatever is already there.
        BannerStandard banner = new Banner(this.context);
        banner.setBannerListener(new StandardBannerListener(this));
        this.container.addView(banner);
    }

    public void onAdLoaded(Ad ad) {
        try {
            View adView;
            // Uses a key separate from custom_native, so native and banner styling switch
            // independently; an unset key returns "" and gets the default look.
            if(new AdPrefs(this.context).getCustomNativeBanner().equals("true")) {
                NativeAdViewAttributes attributes = (new NativeAdViewAttributes()).setBackgroundColor(Color.WHITE).setTitleTextColor(Color.BLACK).setDescriptionTextColor(Color.LTGRAY).setButtonColor(Color.parseColor("#4286F4")).setButtonTextColor(Color.WHITE);

                adView = NativeBannerAdView.render(this.context, this.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, attributes);
                Log.e("Native Ad", "Loaded");
                // Removing all views first means a successful render replaces any earlier banner,
                // including a fallback added by onError.
                this.container.removeAllViews();
                this.container.addView(adView);

            }else{
                adView = NativeBannerAdView.render(this.context, this.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                Log.e("Native Ad", "Loaded");
                this.container.removeAllViews();
                this.container.addView(adView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
