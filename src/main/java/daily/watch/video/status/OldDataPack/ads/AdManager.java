/*
 * Coordinates interstitial, rewarded and back-navigation ads from the Facebook and StartApp SDKs
 * through static fields that every method shares. The load calls, loadAds and loadRewardedAd, set
 * a requested flag and a loading flag, then start SDK loads whose listeners report back. The show
 * calls take the first ready source in a fixed order, and if none is ready they run the caller's
 * Action at once. Each show call stores its Action in callback and its label in pendingPlacement
 * before choosing, so only the latest call's values survive. adContext is overwritten by every
 * entry call, and later loads and dialogs are built with it.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.appevents.AppEventsLogger;
import com.repperappzone.original.casinogames.watchvideo.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class AdManager {

    /**
     * The requested flags gate the show methods. A show call does nothing until the matching load
     * has set its flag; showAdWithCounter then runs the callback without an ad. The interstitial
     * and back-ad flags are cleared once an ad is shown or skipped.
     */
    public static boolean interstitialRequested = false;
   /**
    * Private and only ever set to true, inside loadRewardedAd, so a rewarded video is requested at
    * most once while the class stays loaded; showRewardedAd leaves it set.
    */
   private static boolean rewardedRequested = false;
    /**
     * Set by loadAds and cleared by showBackAd on both its branches, so loadAds requests a fresh
     * back ad only after one has been shown or skipped.
     */
    private static boolean backAdRequested = false;

    /**
     * The loading flags are set to true when a load starts. While one is true, openActivityWithAd or
     * finishWithAd skips the ad and acts directly.
     */
    static boolean backAdLoading = false;
    public static boolean interstitialLoading = false;
    public static boolean rewardedLoading = false;

    /**
     * Separate instances let full-screen, rewarded and back ads load and answer isReady
     * independently; each stays null until its own load method runs.
     */
    private static StartAppAd startAppFullAd;
   private static StartAppAd startAppRewardedAd;
    private static StartAppAd startAppBackAd;

    /**
     * Reassigned by every public entry point, so it may be a different Activity from the one that
     * started a load still in flight.
     */
    static Context adContext;

   static InterstitialAd interstitialAd;
    public static RewardedVideoAd rewardedAd;

    static String pendingPlacement = "";
    static String rewardedPlacement = "";
    /**
     * Only one pending Action is held, so a second show call made before the first ad closes
     * replaces it.
     */
    static Action callback;
    static ProgressDialog loadingDialog;

    static AdPrefs prefs;

    /**
     * Builds a new instance on each call and drops the old one. This is the ad that both
     * interstitial show paths test with isReady. While it is null, that test throws inside their
     * try block, which only prints the trace, so the callback is not run.
     */
    static void loadStartAppAd(){
        startAppFullAd = new StartAppAd(adContext);
        startAppFullAd.loadAd(new InterstitialLoadListener());
    }

    /**
     * The listener is attached before loadAd so that no load event arrives without it.
     */
    private static void loadRewardedVideo(){
        rewardedAd = new RewardedVideoAd(adContext,AdConfig.rewardPlacementId);
        rewardedAd.setAdListener(new RewardedVideoListener());
        rewardedAd.loadAd();
    }
    private static void showStartAppAd(){
        startAppFullAd.showAd(new AdDisplayCloseListener());
    }

    static void prepareInterstitialDialog(){
        try {
            InterstitialDialog interstitialDialog = new InterstitialDialog(adContext, R.style.interstitial_full_screen_theme);
            interstitialDialog.setCanceledOnTouchOutside(false);
            interstitialDialog.setAnimated(true);
            interstitialDialog.setInterstitialListener(new DefaultInterstitialCallback());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    static void loadStartAppRewarded(){
        startAppRewardedAd = new StartAppAd(adContext);
        startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO,new RewardedAdListener());
    }

    private static void showStartAppRewarded(){
        startAppRewardedAd.showAd();
        startAppRewardedAd.setVideoListener(new RewardedCompletionListener());
    }

    /**
     * Builds a fresh dialog on each call that outside touches cannot close, with separate
     * listeners for ad events, the close control and key presses; if creation or show throws, the
     * trace is printed and callback is not run here.
     */
    private static void showInterstitialDialog(){
        try {
            final InterstitialDialog interstitialDialog = new InterstitialDialog(adContext, R.style.interstitial_full_screen_theme);
            interstitialDialog.setCanceledOnTouchOutside(false);
            interstitialDialog.setAnimated(true);
            interstitialDialog.setInterstitialListener(new FlagResetCallback());
            interstitialDialog.setCloseListener(new DialogCloseCallback(interstitialDialog));
            interstitialDialog.setOnKeyListener(new BackKeyListener(interstitialDialog));
            interstitialDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private static void showStartAppBack(){
        startAppBackAd.showAd(new StartAppDisplayListener());
    }

    private static void loadStartAppBack(){
        startAppBackAd = new StartAppAd(adContext);
        startAppBackAd.loadAd(new AdLoadFlagListener());
    }

    private static void loadInterstitial(){
        interstitialAd = new InterstitialAd(adContext,AdConfig.interstitialPlacementId);
        interstitialAd.setAdListener(new FacebookInterstitialListener());
        interstitialAd.loadAd();
    }

    public static void initAds(Context context, String startAppId){
        // Initialize App Id
        StartAppSDK.init(context, startAppId, true);
        StartAppAd.disableSplash();
        // Disable auto interstitial ad at Activity Launch
        StartAppAd.disableAutoInterstitial();
    }

   /**
    * Always records the context, but once rewardedRequested is true the rest is skipped, so repeat
    * calls neither reload nor update rewardedPlacement.
    */
   public static void loadRewardedAd(Context context, final String placement){
        adContext = context;
        if (!rewardedRequested){
                rewardedPlacement = placement;
                rewardedRequested = true;
                rewardedLoading = true;
                loadRewardedVideo();
        }
    }
   /**
    * With no rewarded load requested this returns without running callback. Otherwise it tries the
    * Facebook rewarded ad, then the StartApp rewarded ad, then runs the callback at once. Any
    * exception, such as startAppRewardedAd still being null, is printed and the callback is
    * skipped.
    */
   public static void showRewardedAd(Context context, final String placement,Action callback){
        adContext = context;
        if (rewardedRequested){
            try {

                AdManager.callback = callback;
                if (rewardedAd.isAdLoaded()){
                    rewardedPlacement = placement;
                    rewardedAd.show();
                }
                else if (startAppRewardedAd.isReady()){
                    rewardedPlacement = placement;
                    showStartAppRewarded();
                }
                else {
                    rewardedPlacement = placement;
                    callback.execute();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Uses the same source order as the counted path but tries it on every call; when no
     * interstitial is requested it returns without running callback.
     */
    public static void showFullAdWithoutCounter(Context context, final String placement, final Action callback){
        adContext = context;
        if (interstitialRequested){
            AdManager.callback = callback;
            try {
                // A Handler built with no arguments posts to the calling thread's Looper, so this
                // needs a looper thread such as the main thread. The progress dialog covers the
                // 1500 ms delay, and interstitialRequested is not cleared on this branch.
                if (interstitialAd.isAdLoaded()){
                    try {
                        showLoadingDialog(adContext);
                        new Handler().postDelayed(new ShowAdRunnable(placement), 1500);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else if (AdConfig.fbLoadState == 1){
                    interstitialRequested = false;
                    pendingPlacement = placement;
                    showInterstitialDialog();
                }
                else if (startAppFullAd.isReady()) {
                    interstitialRequested = false;
                    pendingPlacement = placement;
                    showStartAppAd();
                }
                else {
                    interstitialRequested = false;
                    pendingPlacement = placement;
                    callback.execute();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * A testFlag of 0 turns ads off and just runs the callback. Otherwise adCounter grows by
     * one per call, and an ad is tried only when it is a multiple of 3. For example, starting from
     * 0, calls 3, 6 and 9 try an ad.
     */
    public static void showAdWithCounter(Context context, final String placement, final Action callback){
        adContext = context;
        AdManager.callback = callback;
        if (AdConfig.testFlag == 0)
        {
            pendingPlacement = placement;
            callback.execute();
        }
        else {
            // Each non-test call advances the counter even when no interstitial is requested. For
            // example, a third call at 3 with nothing requested still uses up its turn, and the
            // next attempt comes at 6.
            AdConfig.adCounter = AdConfig.adCounter + 1;
            prefs = new AdPrefs(context);
            // A full-screen ad is only attempted on every third call
            if (AdConfig.adCounter % 3 == 0){
                // On a third call with no interstitial requested, the callback runs at once.
                if (interstitialRequested){
                    try {
                        if (interstitialAd.isAdLoaded()){
                            try {
                                showLoadingDialog(adContext);
                                new Handler().postDelayed(new ShowAdTask(placement), 1500);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        else if (AdConfig.fbLoadState == 1){
                            interstitialRequested = false;
                            pendingPlacement = placement;
                            showInterstitialDialog();
                        }
                        else if (startAppFullAd.isReady()) {
                            interstitialRequested = false;
                            pendingPlacement = placement;
                            showStartAppAd();
                        }
                        else {
                            interstitialRequested = false;
                            pendingPlacement = placement;
                            callback.execute();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else {
                    pendingPlacement = placement;
                    callback.execute();
                }
            }
            else {
                pendingPlacement = placement;
                callback.execute();
            }
        }
    }

    /**
     * Back presses and outside touches cannot dismiss this dialog, so it stays until code
     * dismisses loadingDialog; each call replaces the static reference.
     */
    private static void showLoadingDialog(Context context){
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("Loading data....");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * The application id is set before sdkInitialize so the SDK starts with it. The interstitial
     * and back-ad requests below are independent, and each is skipped while its requested flag is
     * still set.
     */
    public static void loadAds(Context context, final String placement){
        adContext = context;
        FacebookSdk.setApplicationId(AdConfig.facebookAppId);
        FacebookSdk.sdkInitialize(context);
        AppEventsLogger.activateApp(context);
        // Add device for test
        AdSettings.addTestDevice(AdConfig.testDeviceId);

        if (!interstitialRequested){
            try {
                // The old interstitial is destroyed only if it exists and reports loaded, and the
                // null check covers the first call. A failure here is printed and does not stop
                // the new request.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.destroy();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            Log.e("Ads","FB Req");
            pendingPlacement = placement;
            interstitialRequested = true;
            interstitialLoading = true;
            loadInterstitial();
        }
        if (!backAdRequested){
            Log.e("Ads","St Back Req");
            pendingPlacement = placement;
            backAdRequested = true;
            backAdLoading = true;
            loadStartAppBack();
        }
    }
    /**
     * finishOnStart serves both as the placement label and as the finish switch. While
     * interstitialLoading is true, the activity starts at once with no ad.
     */
    public static void openActivityWithAd(final Activity context, final Class activity, final String finishOnStart){
        if (!interstitialLoading){
            showFullAdWithoutCounter(context, finishOnStart, new StartActivityAction(context,activity,finishOnStart));
        }
        else {
            context.startActivity(new Intent(context,activity));
            // Only the exact strings "true", "True" and "TRUE" finish the caller, so "tRUE" or
            // "yes" leave it open.
            if (finishOnStart.equals("true") || finishOnStart.equals("True") || finishOnStart.equals("TRUE")){
                context.finish();
            }
        }

    }
    /**
     * An ad is tried only when a back ad was requested and its load is no longer marked as
     * loading; otherwise the activity finishes at once.
     */
    public static void finishWithAd(final Activity context){
        if (!backAdLoading && backAdRequested){
            showBackAd(context, "false", new FinishActivityAction(context));
        }
        else {
            context.finish();
        }
    }


    /**
     * backAdRequested is cleared before either outcome, so the next loadAds call requests a new
     * back ad.
     */
    private static void showBackAd(Context context, final String placement,final Action callback){
        adContext = context;
        if (backAdRequested){
            try {
                AdManager.callback = callback;
                if (startAppBackAd.isReady()){
                    pendingPlacement = placement;
                    backAdRequested = false;
                    showStartAppBack();
                }
                else {
                    pendingPlacement = placement;
                    backAdRequested = false;
                    callback.execute();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
