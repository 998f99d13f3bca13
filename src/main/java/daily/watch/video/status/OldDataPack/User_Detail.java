/*
 * Screen showing the stored profile. It loads ads and a banner, fills the name, mobile and email
 * fields and the profile picture from AppPreferences, and wires the back, image and save clicks to
 * their listeners. A picture picked in another activity comes back through onActivityResult and
 * replaces the image shown.
 */
package daily.watch.video.status.OldDataPack;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdHelper;
import daily.watch.video.status.OldDataPack.ads.AdManager;

import de.hdodenhof.circleimageview.CircleImageView;

public class User_Detail extends SadiActivity {
    EditText nameInput,mobileInput,emailInput;
    CircleImageView profileImage;
    ImageView saveButton,backButton;
    String nameText,referralText,pointsText;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 0 and 1 are handled the same way: with RESULT_OK, the returned data URI is
        // shown in the profile image. Any other code, or any other result, changes nothing.
        if (requestCode != 0) {
            if (requestCode == 1 && resultCode == RESULT_OK) {
                profileImage.setImageURI(data.getData());
            }
        } else if (resultCode == RESULT_OK) {
            profileImage.setImageURI(data.getData());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_mahiti);

        // Ads are requested before the layout's views are looked up, so they load while the fields
        // are being filled.
        AdManager.loadAds(this, "Fail");

        AdHelper.loadBannerAd(this, (RelativeLayout) findViewById(R.id.ad_view));

        backButton = findViewById(R.id.back);
        saveButton = findViewById(R.id.btnsave);
        profileImage = findViewById(R.id.profile_image);
        nameInput = findViewById(R.id.name);
        mobileInput = findViewById(R.id.mobnum);
        emailInput = findViewById(R.id.email);

        backButton.setOnClickListener(new DetailBackListener(this));

        // The stored bitmap is applied only when one exists; otherwise the layout's default image
        // stays.
        if (AppPreferences.getProfileImage() != null) {
            profileImage.setImageBitmap(AppPreferences.getProfileImage());
        }
        // The fields show what was saved at login, so an empty preference leaves its field blank.
        nameInput.setText(AppPreferences.getName());
        mobileInput.setText(AppPreferences.getMobile());
        emailInput.setText(AppPreferences.getEmail());

        profileImage.setOnClickListener(new ProfileImageClickListener(this));

        saveButton.setOnClickListener(new SaveDetailsClickListener(this));

    }
}
