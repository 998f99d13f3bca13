/*
 * Full-screen dialog that shows a Facebook native ad as an interstitial. Construction starts a
 * native ad load unless one is already loading or loaded; progress is kept in the static
 * AdConfig.fbLoadState and nativeAd, and DialogNativeAdListener reports the result to the
 * InterstitialCallback. onCreate renders the ad only if fbLoadState is already 1, so the dialog
 * should be shown after onLoaded. Dismissal can play a hide animation whose end listener calls
 * closeDialog, which bypasses the overridden dismiss.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.repperappzone.original.casinogames.watchvideo.R;

import java.util.ArrayList;
import java.util.List;

public class InterstitialDialog extends Dialog {

    /**
     * Static, so it is shared by every dialog and by renderAd; each loadAd replaces it.
     */
    public static NativeAd nativeAd;
    public Context context;
    /**
     * The window's content view, set in onCreate; both animations run on it, and the dismiss
     * runnable is posted to it.
     */
    View contentRoot;
    ImageView closeButton;
    NativeAdLayout adContainer;
    /**
     * Receives load results from DialogNativeAdListener, which calls it without a null check.
     */
    InterstitialCallback listener;
    CloseCallback closeListener;
    private AnimationSet showAnimation;
    private AnimationSet hideAnimation;
    /**
     * Controls both the show animation in onStart and the hide animation on dismiss; false unless
     * setAnimated changes it.
     */
    private boolean animateDismiss;

    public InterstitialDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // States 2 (loading) and 1 (loaded) skip the request so the pending or ready ad is reused;
        // states 0 and 3 start a new one.
        if (AdConfig.fbLoadState == 0 || AdConfig.fbLoadState == 3) {
            loadAd(this.context);
        }
        initAnimations();
    }

    private void initViews() {
        View view = View.inflate(getContext(), R.layout.interstitial_d01, null);
        setContentView(view);
        // Sizes the window to the x and y reported by ScreenSize.getScreenSize.
        setupWindowSize();
        setHideAnimationListener();
        contentRoot = getWindow().getDecorView().findViewById(android.R.id.content);
        closeButton = view.findViewById(R.id.ImgClose);
        adContainer = view.findViewById(R.id.native_ad_container);
        // Renders only if the ad has loaded by this point; otherwise the container is hidden and
        // the ad destroyed.
        renderAd(context, adContainer);
    }

    private void setupWindowSize() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenSize.getScreenSize(getContext()).x;
        params.height = ScreenSize.getScreenSize(getContext()).y;
        getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        // Routes every dismiss through hideDialog so the hide animation can play; the actual close
        // happens in closeDialog.
        hideDialog(animateDismiss);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setupListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
        playShowAnimation(animateDismiss);
    }

    private void initAnimations() {
        showAnimation = AnimationFactory.createShowAnimation(getContext());
        hideAnimation = AnimationFactory.createHideAnimation(getContext());
    }

    private void playShowAnimation(boolean animateDismiss) {
        if (animateDismiss) {
            contentRoot.startAnimation(showAnimation);
        }
    }

    private void setupListeners() {
        closeButton.setOnClickListener(new CloseClickListener(this));
        // Replaces the listener set in initViews with an equivalent new one.
        setHideAnimationListener();
    }

    public void loadAd(Context context) {
        try {
            // Marked as loading before the request, so a dialog built meanwhile does not start a
            // second load.
            AdConfig.fbLoadState = 2;
            nativeAd = new NativeAd(context, AdConfig.nativePlacementId);
            nativeAd.setAdListener(new DialogNativeAdListener(this));
            nativeAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setHideAnimationListener() {
        hideAnimation.setAnimationListener(new DismissAnimationListener(this));
    }

    private void hideDialog(boolean animateDismiss) {
        // When animated, the close waits for DismissAnimationListener. Any exception, such as
        // contentRoot still being null before onCreate, closes the dialog at once instead.
        if (animateDismiss) {
            try {
                contentRoot.startAnimation(hideAnimation);
            } catch (Exception e) {
                super.dismiss();
            }
        } else {
            super.dismiss();
        }
    }

    @SuppressLint("NewApi")
    public static void renderAd(Context context, NativeAdLayout adContainer) {
        try {
            if (AdConfig.fbLoadState == 1) {

                // preparing layout
                try {
                    adContainer.setVisibility(View.VISIBLE);

                    // Clears any view registration left by an earlier dialog before this layout is
                    // registered.
                    if (nativeAd != null) {
                        nativeAd.unregisterView();
                    }

                    // Inflate the Ad view and add it into the ad container.
                    LayoutInflater inflater = LayoutInflater.from(context);
                    LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.in_fb_netive_add_cusom, adContainer, false);
                    adContainer.addView(adView);

                    //load data into ad

                    // Create native UI using the ad metadata.
                    AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                    TextView sponsored = adView.findViewById(R.id.native_ad_sponsored_label);
                    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                    LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                    AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adContainer);
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);

                    // Set the Text.
                    nativeAdTitle.setText(nativeAd.getAdvertiserName());
                    nativeAdBody.setText(nativeAd.getAdBodyText());
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                    sponsored.setText(nativeAd.getSponsoredTranslation());

                    // Create a list of clickable view
                    List<View> clickableViews = new ArrayList<>();
                    // Only the title and call-to-action are clickable; the media and icon views
                    // are passed to registerViewForInteraction separately.
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);

                    // Register the Title and CTA button to listen for clicks.
                    nativeAd.registerViewForInteraction(
                            adView, nativeAdMedia, nativeAdIcon, clickableViews);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Not loaded (state 0, 2 or 3): hide the ad area and release the shared ad, so
                // this dialog shows without one.
                adContainer.setVisibility(View.GONE);
                nativeAd.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this so setters chain after the constructor; call it before show, because onStart
     * reads the flag.
     */
    public InterstitialDialog setAnimated(boolean animateDismiss) {
        this.animateDismiss = animateDismiss;
        return this;
    }

    final void closeDialog() {
        // Calls Dialog.dismiss directly; calling this.dismiss here would start the hide animation
        // again.
        super.dismiss();
    }

    public InterstitialDialog setCloseListener(CloseCallback closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    public InterstitialDialog setInterstitialListener(InterstitialCallback callback) {
        this.listener = callback;
        return this;
    }

    public interface InterstitialCallback {
        void onDismissed();

        void onLoaded();
    }

    public interface CloseCallback {
        void onClose();
    }
}
