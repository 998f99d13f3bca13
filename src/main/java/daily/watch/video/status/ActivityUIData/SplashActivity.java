/*
 * Launch screen that reads its endpoint URLs and request parameters from native methods into
 * public static fields, builds the shared ApiService, requests the full-screen video status and
 * loads ads. It then wires the navigation buttons and asks for storage and camera permissions.
 * Other classes read these static fields and lists, so onCreate must run first. Clicks, permission
 * results and the network reply are handled by separate listener classes that are each given this
 * activity. Pressing back opens an exit dialog instead of closing at once.
 */
package daily.watch.video.status.ActivityUIData;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.nabinbhandari.android.permissions.Permissions;
import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.ApiService;
import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.CommonClass.ServiceFactory;
import daily.watch.video.status.OldDataPack.ads.AdHelper;
import daily.watch.video.status.OldDataPack.ads.AdManager;
import app.videolist.model.CategoryItem;
import app.videolist.model.VideoItem;

import java.util.ArrayList;

public class SplashActivity extends AppCompatActivity {

    /**
     * These lists are only created here, empty; FullScreenCallback and AdLoader fill them.
     */
    public static ArrayList<VideoItem> trendingVideos = new ArrayList<>();
    public static ArrayList<VideoItem> romanticVideos = new ArrayList<>();
    public static ArrayList<VideoItem> cuteVideos = new ArrayList<>();
    public static ArrayList<VideoItem> sadVideos = new ArrayList<>();
    public static ArrayList<VideoItem> emotionalVideos = new ArrayList<>();
    public static ArrayList<VideoItem> funnyVideos = new ArrayList<>();
    public static ArrayList<VideoItem> hindiVideos = new ArrayList<>();
    public static ArrayList<VideoItem> videoList8 = new ArrayList<>();
    public static ArrayList<VideoItem> videoList9 = new ArrayList<>();
    public static ArrayList<VideoItem> heartBrokenVideos = new ArrayList<>();
    public static ArrayList<VideoItem> gujaratiVideos = new ArrayList<>();
    public static ArrayList<VideoItem> weddingVideos = new ArrayList<>();
    public static ArrayList<CategoryItem> bengaliLanguageVideos = new ArrayList<>();
    public static ArrayList<CategoryItem> englishLanguageVideos = new ArrayList<>();
    public static ArrayList<CategoryItem> gujaratiLanguageVideos = new ArrayList<>();
    public static ArrayList<CategoryItem> hindiLanguageVideos = new ArrayList<>();
    public static ArrayList<CategoryItem> kannadaLanguageVideos = new ArrayList<>();
    public static ArrayList<CategoryItem> kashmiriLanguageVideos = new ArrayList<>();
    public static ArrayList<CategoryItem> malayalamLanguageVideos = new ArrayList<>();
    public static ArrayList<CategoryItem> marathiLanguageVideos = new ArrayList<>();
    public static ArrayList<CategoryItem> punjabiLanguageVideos = new ArrayList<>();
    public static ArrayList<CategoryItem> sindhiLanguageVideos = new ArrayList<>();
    public static ArrayList<CategoryItem> tamilLanguageVideos = new ArrayList<>();
    public static ArrayList<CategoryItem> teluguLanguageVideos = new ArrayList<>();
    public static ArrayList<CategoryItem> categoryList13 = new ArrayList<>();
    public static ArrayList<VideoItem> allVideos = new ArrayList<>();
    /**
     * Each of these starts null and is assigned once in onCreate from the matching native method;
     * any read before that sees null.
     */
    public static String baseUrl, loginApi, loginApiParam1, loginApiParam2, verifyApi, verifyApiParam1, verifyApiParam2, pointApi, pointApiParam1, pointApiParam2,pointApiParam3, recentPaymentApi, paytmCoinApi,urlWebsrkCategory,urlWebsrkLanguage,baseUrlWebsrk,fullScreenVideoApi, baseUrlFunny, urlFunny;
    /**
     * Built in onCreate from ServiceFactory.getClient(); loadFullScreenAd needs it set before it
     * runs.
     */
    public static ApiService apiService;
    /**
     * Set to this in onCreate; showNoInternetDialog builds its dialog on it, so it cannot be used
     * earlier.
     */
    Activity activity;
    ImageView getStartButton;
    // The native library supplies the API endpoints and parameters.
    static {
        // Runs once when the class loads, before any native method below can be called; without it
        // those calls throw UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }




    /**
     * Dialog with a native ad; OK goes to ExitDialogClickListener and cancel to
     * AdDialogClickListener, each given this dialog.
     */
    private void showExitDialog() {
        final Dialog dialog = new Dialog(this, R.style.creativeDialogTheme);
        dialog.setContentView(R.layout.bahar_app_dialog);
        dialog.setCancelable(true);
        // The ad views are looked up in the dialog's layout, so setContentView must come first or
        // these return null.
        NativeAdLayout adLayout = dialog.findViewById(R.id.native_ad_container);
        ImageView bannerAdView = dialog.findViewById(R.id.banner_layout);
        FrameLayout adTemplateView = dialog.findViewById(R.id.NativeContainar);
        AdHelper.showNativeAd(this, adTemplateView, adLayout, bannerAdView);
        Button ok = dialog.findViewById(R.id.btnexitapp);
        Button cancel = dialog.findViewById(R.id.btncancelexit);
        ok.setOnClickListener(new ExitDialogClickListener(this, dialog));
        cancel.setOnClickListener(new AdDialogClickListener(this, dialog));
        dialog.show();
    }

    public void showNoInternetDialog() {
        final Dialog popup = new Dialog(activity, R.style.PopupDialog);
        popup.setContentView(R.layout.layout_dialog_no_internet);
        // ColorDrawable(0) is fully transparent, so only the layout's own drawing shows.
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Not cancelable, so back or an outside tap will not close it; only the OK button's
        // DialogDismissListener handles closing.
        popup.setCancelable(false);
        popup.show();
        Button btnOk = popup.findViewById(R.id.btnOk);
        TextView tvDescription = popup.findViewById(R.id.tvDescription);
        tvDescription.setText("No internet connection available.");
        btnOk.setOnClickListener(new DialogDismissListener(this, popup));
    }

    public void loadFullScreenAd() {
        // Offline, no request is made and only the no-internet dialog appears.
        if (AppPreferences.isNetworkAvailable(getApplicationContext())) {
            // The call runs asynchronously; FullScreenCallback receives the reply later. Both
            // apiService and fullScreenVideoApi must already be set, which onCreate does before
            // calling this.
            apiService.getVideoStatus(fullScreenVideoApi, "Full_Screen_Video_Status", "string").enqueue(new FullScreenCallback(this));
        } else {
            showNoInternetDialog();
        }
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Each native method returns one string; onCreate copies them into the static fields.
     */
    public native String BaseUrlFromJNI();

    public native String LoginAPIFromJNI();

    public native String LoginAPIParam1FromJNI();

    public native String LoginAPIParam2FromJNI();

    public native String VerifyAPIFromJNI();

    public native String VerifyAPIParam1FromJNI();

    public native String VerifyAPIParam2FromJNI();

    public native String PointAPIFromJNI();

    public native String PointAPIParam1FromJNI();

    public native String PointAPIParam2FromJNI();

    public native String PointAPIParam3FromJNI();

    public native String RecentPaymentAPIFromJNI();

    public native String PaytmCoinAPIFromJNI();

    public native String baseurlwebsrkFromJNI();

    public native String urlwebsrkcategoryFromJNI();

    public native String urlwebsrklanguageFromJNI();

    public native String baseurlfunnyFromJNI();

    public native String urlfunnyFromJNI();
    public native String FullScreenVideoApiFromJNI();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        activity = this;
        AdManager.loadAds(this,"Fail");
        baseUrl = BaseUrlFromJNI();
        // Created before loadFullScreenAd at the end of the field setup, which uses it.
        apiService = ServiceFactory.getClient().create(ApiService.class);
        loginApi = LoginAPIFromJNI();
        loginApiParam1 = LoginAPIParam1FromJNI();
        loginApiParam2 = LoginAPIParam2FromJNI();
        verifyApi = VerifyAPIFromJNI();
        verifyApiParam1 = VerifyAPIParam1FromJNI();
        verifyApiParam2 = VerifyAPIParam2FromJNI();
        pointApi = PointAPIFromJNI();
        pointApiParam1 = PointAPIParam1FromJNI();
        pointApiParam2 = PointAPIParam2FromJNI();
        pointApiParam3 = PointAPIParam3FromJNI();
        recentPaymentApi = RecentPaymentAPIFromJNI();
        paytmCoinApi = PaytmCoinAPIFromJNI();
        baseUrlWebsrk = baseurlwebsrkFromJNI();
        urlWebsrkCategory = urlwebsrkcategoryFromJNI();
        urlWebsrkLanguage = urlwebsrklanguageFromJNI();
        baseUrlFunny = baseurlfunnyFromJNI();
        urlFunny = urlfunnyFromJNI();
        fullScreenVideoApi = FullScreenVideoApiFromJNI();
        // An empty VmPolicy builder sets a policy with no detections, replacing any earlier VM
        // policy.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        loadFullScreenAd();
        getStartButton = findViewById(R.id.btnGetStart);
        // Hidden at start; this method leaves it hidden even though it is animated and given a
        // click listener.
        getStartButton.setVisibility(View.GONE);
        AppPreferences.animateView(getStartButton);
        AdHelper.preloadNativeAd(this);
        FrameLayout iconAdContainer = findViewById(R.id.NativeAdsContainer);
        ImageView imgAds = findViewById(R.id.imgAds);
        AdHelper.loadIconAd(this, iconAdContainer, imgAds);
        AdHelper.loadBannerAd(this, (RelativeLayout) findViewById(R.id.BannerAdsContainer));
        // A code is generated only when none is stored, so an existing referral code stays the
        // same across launches.
        if (AppPreferences.getReferralCode().equals("")) {
            String randomCode = generateRandomCode(6);
            AppPreferences.putString("refCode", randomCode);
        }
        getStartButton.setOnClickListener(new DashboardNavigationClickListener(this));
        findViewById(R.id.btnSave).setOnClickListener(new DownloadsNavigationClickListener(this));
        findViewById(R.id.imgShare).setOnClickListener(new ShareAppClickListener(this));
        findViewById(R.id.imgMore).setOnClickListener(new DeveloperPageClickListener(this));
        // The permission outcome goes to SplashPermissionListener; the text and titles are shown
        // in the library's rationale and settings dialogs.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        Permissions.Options options = new Permissions.Options();
        options.setSettingsDialogTitle("Warning!");
        options.setRationaleDialogTitle("Info");
        Permissions.check(this, permissions, "storage permissions are required because...", options, new SplashPermissionListener(this));
    }

    /**
     * Picks length characters, each uniformly from 36 uppercase letters and digits. Math.random is
     * in [0, 1), so the index stays in 0..35; for example 0.5 * 36 = 18 gives 'S'. Codes are not
     * checked for uniqueness.
     */
    private String generateRandomCode(int length) {
        StringBuilder randomCode = new StringBuilder();
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        for (int i = 0; i < length; i++) {
            int index = (int) (Math.random() * chars.length());
            randomCode.append(chars.charAt(index));
        }
        return randomCode.toString();
    }
}
