/*
 * A screen that shows the stored referral code and lets the user share an invitation, with its
 * back and invite buttons wired to separate listener classes.
 */
package daily.watch.video.status.OldDataPack;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdManager;

/**
 * Invites friends with the user's referral code.
 */
public class Invite_User extends SadiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_user);
        AdManager.loadAds(this, "Fail");
        ((TextView) findViewById(R.id.tvReferral)).setText("Your referral code: " + AppPreferences.getReferralCode());
        findViewById(R.id.back).setOnClickListener(new InviteBackListener(this));
        findViewById(R.id.btnInvite).setOnClickListener(new InviteActionListener(this));
    }

    /**
     * Shares the referral code through the system chooser.
     */
    void sendInvite() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The message holds the app name, a store link built from this package name, and the
        // referral code on its own line.
        intent.putExtra(Intent.EXTRA_TEXT, "Join " + getString(R.string.app_name) + " and earn coins by watching videos: https://play.google.com/store/apps/details?id="
                + getPackageName() + "\nReferral Code : " + AppPreferences.getReferralCode());
        startActivity(Intent.createChooser(intent, "Invite Via"));
    }
}
