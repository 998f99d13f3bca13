/*
 * Builds a share message from the app name, a Play Store link for this package and the stored
 * referral code. It keeps the message in the static ProfileActivity.shareText and offers it
 * through the system share chooser.
 */
package daily.watch.video.status.OldDataPack;

import android.content.Intent;
import android.view.View;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;

class ProfileShareListener implements View.OnClickListener {
    final ProfileActivity activity;

ProfileShareListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ProfileActivity.shareText = "Hello Friends, " + this.activity.getString(R.string.app_name)
                + " is Earning app with Rupee and Dollar Both and Also Earn with PayTm, PayPal Keep Share With Your Friend/Relative/AnyOne to Fast Earning. Thank You  \n Url : https://play.google.com/store/apps/details?id="
                + this.activity.getPackageName() + "\n Referral Code : " + AppPreferences.getReferralCode();
        // ACTION_SEND with type text/plain lets any app that accepts plain text receive the
        // subject and message; the chooser lets the user pick one of them.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, ProfileActivity.shareText);
        this.activity.startActivity(Intent.createChooser(intent, "Share Via"));
    }
}
