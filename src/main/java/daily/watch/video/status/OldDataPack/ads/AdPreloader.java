/*
 * Preloads one Facebook interstitial and one StartApp ad. Each is guarded by a private requested
 * flag that only preloadAds sets, so each network is requested at most once while the class stays
 * loaded. Listener classes clear the loading flags: FbInterstitialListener clears fbLoading, or
 * StartAppListener does after a Facebook error, and BackStartAppListener clears startAppLoading.
 * context and placement are shared with those listeners, and each preloadAds call overwrites them.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class AdPreloader {

    private static boolean fbRequested = false;
    private static boolean startAppRequested = false;

    static boolean startAppLoading = false;
    public static boolean fbLoading = false;

    static String placement = "";
    static Context context;
    static Action callback;

    private static InterstitialAd fbInterstitial;
    private static StartAppAd startAppInterstitial;
    private static StartAppAd startAppSecondAd;

    /**
     * Started by FbInterstitialListener after a Facebook load error; its StartAppListener clears
     * fbLoading rather than startAppLoading.
     */
    static void loadStartAppBackAd(){
        startAppInterstitial = new StartAppAd(context);
        startAppInterstitial.loadAd(new StartAppListener());
    }

    private static void loadSecondStartAppAd(){
        startAppSecondAd = new StartAppAd(context);
        startAppSecondAd.loadAd(new BackStartAppListener());
    }

    private static void loadFbInterstitial(){
        fbInterstitial = new InterstitialAd(context,AdConfig.interstitialPlacementId);
        fbInterstitial.setAdListener(new FbInterstitialListener());
        fbInterstitial.loadAd();
    }

    public static void preloadAds(Context ctx, final String adPlacement){
        context = ctx;
        if (!fbRequested){
            placement = adPlacement;
            fbRequested = true;
            fbLoading = true;
            loadFbInterstitial();
        }
        if (!startAppRequested){
            placement = adPlacement;
            startAppRequested = true;
            startAppLoading = true;
            loadSecondStartAppAd();
        }
    }
}
