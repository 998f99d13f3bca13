/*
 * Loads Facebook Audience Network native and native banner ads into caller-supplied containers,
 * and keeps one preloaded native ad for later display. Each load method builds a fresh ad and
 * hands it to a listener class that fills the views when it arrives. Exceptions are logged rather
 * than thrown, and some methods also report them to FirebaseCrash. preloadNativeAd and
 * showNativeAd share the static nativeAd and adState: the preload must run first, and showNativeAd
 * then picks one of three layouts from adState.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.firebase.crash.FirebaseCrash;
import com.repperappzone.original.casinogames.watchvideo.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("MissingPermission")
public class AdHelper {
    /**
     * Preload state read by showNativeAd: -1 before any preload and 0 once preloadNativeAd starts.
     * A value of 1 renders the ad, 2 shows normalAddLayout, and any other value shows the fallback
     * image.
     */
    static int adState = -1;
    /**
     * The single preloaded ad shared by preloadNativeAd and showNativeAd; each preload replaces
     * it.
     */
    private static NativeAd nativeAd;

    /**
     * Loads a native ad and lets its listener fill the container
     */
    public static void loadNativeAd(Context context, ViewGroup container) {
        try {
            // This local shadows the static nativeAd, so the ad loaded here is separate from the
            // preloaded one and is reachable only through its listener.
            NativeAd nativeAd = new NativeAd(context, AdConfig.nativePlacementId);

            nativeAd.setAdListener(new PlainNativeAdListener(context, nativeAd, container));
            nativeAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Function calls listener to load banner native ad
     */
    public static void loadNativeBannerAd(Context context, ViewGroup container) {
        try {
            // Uses the banner placement; BannerAdListener renders the ad at a fixed height and
            // replaces the container's contents when it loads.
            NativeBannerAd nativeAd = new NativeBannerAd(context, AdConfig.bannerPlacementId);

            nativeAd.setAdListener(new BannerAdListener(context, nativeAd, container));
            nativeAd.loadAd();
        } catch (Exception e) {
            FirebaseCrash.report(e);
            e.printStackTrace();
        }
    }

    /**
     * Loads a native banner ad and lets its listener fill the container
     */
    public static void loadBannerAd(Context context, ViewGroup container) {
        try {
            // Same ad type and placement as loadNativeBannerAd; only the listener that fills the
            // container differs, and failures here are not reported to FirebaseCrash.
            NativeBannerAd bannerAd = new NativeBannerAd(context, AdConfig.bannerPlacementId);

            // Set the listener to populate the banner ad when loaded
            bannerAd.setAdListener(new NativeBannerListener(context, container, bannerAd));
            // Initiate a request to load an ad.
            bannerAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a native ad whose listener uses the given image and container
     */
    public static void loadIconAd(Context context, ViewGroup container, ImageView img) {
        try {
            NativeAd nativeAd = new NativeAd(context, AdConfig.nativePlacementId);

            nativeAd.setAdListener(new NativeAdImageListener(img, context, nativeAd, container));
            nativeAd.loadAd();
        } catch (Exception e) {
            FirebaseCrash.report(e);
            e.printStackTrace();
        }

    }

    /**
     * Regular preloader for native ads
     */
    public static void preloadNativeAd(Context context) {
        try {
            // Setting 0 before the request means a showNativeAd call made while this load is
            // pending takes the fallback-image branch.
            adState = 0;
            nativeAd = new NativeAd(context, AdConfig.nativePlacementId);
            nativeAd.setAdListener(new PreloadAdListener());
            // Initiate a request to load an ad.
            nativeAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Function to show the preloaded ad
     */
    public static void showNativeAd(Context context, ViewGroup normalAddLayout, NativeAdLayout AdContainer, ImageView img) {
        try {
            if (adState == 1) {

                // preparing layout

                normalAddLayout.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
                AdContainer.setVisibility(View.VISIBLE);

                if (nativeAd != null) {
                    // Drops any earlier view registration before the ad is registered with the
                    // freshly inflated layout below.
                    nativeAd.unregisterView();
                }

                // Inflate the Ad view and add it into the ad container.
                LayoutInflater inflater = LayoutInflater.from(context);
                CardView adView = (CardView) inflater.inflate(R.layout.netive_add, AdContainer, false);
                // Clearing first keeps exactly one ad view in the container across repeated calls.
                AdContainer.removeAllViews();
                AdContainer.addView(adView);

                //load data into ad

                // Create native UI using the ad metadata.
                AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView sponsored = adView.findViewById(R.id.sponsored_label);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, AdContainer);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsored.setText(nativeAd.getSponsoredTranslation());

                // Create a list of clickable view
                List<View> clickableViews = new ArrayList<>();
                // Only the title and the call-to-action button are clickable; the media and icon
                // views are passed separately to registerViewForInteraction.
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                nativeAd.registerViewForInteraction(
                        adView, nativeAdMedia, nativeAdIcon, clickableViews);
            } else if (adState == 2) {
                // State 2: show normalAddLayout, emptied of earlier children, and hide both the ad
                // container and the image.
                normalAddLayout.setVisibility(View.VISIBLE);
                AdContainer.setVisibility(View.GONE);
                img.setVisibility(View.GONE);

                try {
                    normalAddLayout.removeAllViews();
                } catch (Exception e) {
                    FirebaseCrash.report(e);
                    e.printStackTrace();
                }
            } else {
                // Any other state, including -1 and 0: show the fallback image and release the
                // preloaded ad.
                normalAddLayout.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                nativeAd.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
