/*
 * A rate-the-app screen: onCreate loads a native and a banner ad, and sends the back button to
 * RateBackListener and the rate image to RateClickListener. showAlreadyRatedDialog is not called
 * in onCreate; being final and package-private, it can be called from classes in this package.
 */
package daily.watch.video.status.OldDataPack;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.OldDataPack.ads.AdHelper;
import daily.watch.video.status.OldDataPack.ads.AdManager;

public class Rate_AppHome extends SadiActivity{

    ImageView rateUserImage, backButton;
    Dialog alreadyRatedDialog;

    /**
     * Reuses the shared bjp_dialog layout full-screen with a "Sorry" message. A back press, an
     * outside tap or the button layout's listener each close it.
     */
    final void showAlreadyRatedDialog() {
        alreadyRatedDialog = new Dialog(this, R.style.creativeDialogTheme);
        alreadyRatedDialog.setContentView(R.layout.bjp_dialog);
        alreadyRatedDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        alreadyRatedDialog.setCancelable(true);
        ImageView error_image = (ImageView) alreadyRatedDialog.findViewById(R.id.dialog_image);
        LinearLayout close_button = (LinearLayout) alreadyRatedDialog.findViewById(R.id.dialog_btn);
        TextView title = (TextView) alreadyRatedDialog.findViewById(R.id.dialog_title);
        TextView message = (TextView) alreadyRatedDialog.findViewById(R.id.reward_text);
        error_image.setImageResource(R.drawable.ic_sorry_emoji);
        title.setText("Sorry");
        message.setText("You have already rated the app");
        close_button.setOnClickListener(new AlreadyRatedDismissListener(this));
        alreadyRatedDialog.setCanceledOnTouchOutside(true);
        alreadyRatedDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_app_layout);
        AdManager.loadAds(this, "Fail");
        FrameLayout nativeAdView = findViewById(R.id.ad_view);
        RelativeLayout banner_container = findViewById(R.id.banner_container);
        AdHelper.loadNativeBannerAd(this , nativeAdView);
        AdHelper.loadBannerAd(this , banner_container);
        rateUserImage = findViewById(R.id.rate_user);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new RateBackListener(this));
        rateUserImage.setOnClickListener(new RateClickListener(this));
    }
}
