/*
 * Click listener that opens the User_Detail screen from the profile activity through
 * AdManager.openActivityWithAd, passing the string flag "false".
 */
package daily.watch.video.status.OldDataPack;

import android.view.View;

import daily.watch.video.status.OldDataPack.ads.AdManager;

class ProfileDetailListener implements View.OnClickListener {
    final ProfileActivity activity;

ProfileDetailListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdManager.openActivityWithAd(this.activity, User_Detail.class, "false");
    }
}
