package daily.watch.video.status.OldDataPack.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Shared static ad configuration and runtime state, read and written across the ads package.
 */
public class AdConfig {

    public static String startAppId = "YOUR_STARTAPP_APP_ID";
    public static String facebookAppId = "YOUR_FACEBOOK_APP_ID";
    public static String interstitialPlacementId = "YOUR_SECONDARY_PLACEMENT_ID";
    public static String nativePlacementId = "YOUR_NATIVE_PLACEMENT_ID";
    public static String bannerPlacementId = "";
    public static String rewardPlacementId = "YOUR_REWARDED_PLACEMENT_ID";
    public static String testDeviceId = "";
    public static int adCounter = 1;
    /**
     * Dialog ad state: 0 idle, 2 loading, 1 loaded, 3 failed. A new dialog requests an ad only in 0
     * or 3.
     */
    public static int fbLoadState = 0;
    public static int testFlag = 0;
    public static String appName = "VidCash Video Status";
    public static ArrayList<String> pendingEntries = new ArrayList<>();

    /**
     * Opens the developer page in the Play Store.
     */
    public static void openDeveloperPage(Activity context) {
        // Takes an Activity, so startActivity needs no new-task flag.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=SampleDeveloper"));
        context.startActivity(i);
    }
}
