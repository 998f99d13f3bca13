/*
 * A profile screen that shows the stored mobile number, email, point balance, referral code, name
 * and, if present, the profile bitmap from AppPreferences. onCreate binds the views, fills them,
 * then attaches listeners; loadProfileData writes into the fields that bindViews sets, so that
 * order is required. onResume refreshes only the image, so the text values stay as they were when
 * the screen was created.
 */
package daily.watch.video.status.OldDataPack;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdHelper;
import daily.watch.video.status.OldDataPack.ads.AdManager;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity extends AppCompatActivity {

    TextView balanceText, mobileText, emailText, userNameText, referralText;
    String referralCode;
    CircleImageView profileImage;
    static String shareText;


    private void setupClickListeners() {
        findViewById(R.id.img_back).setOnClickListener(new ProfileBackListener(this));
        findViewById(R.id.imgShare).setOnClickListener(new ProfileShareListener(this));
        findViewById(R.id.imgCopy).setOnClickListener(new ProfileCopyListener(this));
        findViewById(R.id.walletAc).setOnClickListener(new ProfileHomeListener(this));
        findViewById(R.id.EditProfile).setOnClickListener(new ProfileDetailListener(this));
    }
    private void bindViews() {
        userNameText = findViewById(R.id.user_name);
        mobileText = findViewById(R.id.MobileNo);
        emailText = findViewById(R.id.Emailid);
        balanceText = findViewById(R.id.TotalBalance);
        referralText = findViewById(R.id.txt_referal);
        profileImage = findViewById(R.id.imgProfile);
    }

    /**
     * The balance is shown as the raw stored string, with no parsing or formatting.
     */
    private void loadProfileData() {
        mobileText.setText(AppPreferences.getMobile());
        emailText.setText(AppPreferences.getEmail());
        balanceText.setText(AppPreferences.getPoint());
        referralText.setText(AppPreferences.getReferralCode());
        userNameText.setText(AppPreferences.getName());

        // Without a stored bitmap the layout's own image stays in place.
        if (AppPreferences.getProfileImage() != null) {
            profileImage.setImageBitmap(AppPreferences.getProfileImage());
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_profile);
        AdManager.loadAds(this, "Fail");
        LinearLayout AdLinear = findViewById(R.id.AdLinear);
        AdHelper.loadBannerAd(this, AdLinear);
        bindViews();
        loadProfileData();
        setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on each return, so an image changed on another screen shows up
        // here; the text fields are not reloaded.
        if (AppPreferences.getProfileImage() != null) {
            profileImage.setImageBitmap(AppPreferences.getProfileImage());
        }
    }
}
