/*
 * Click listener that opens the PaisaUpado_Home screen from the profile activity through
 * AdManager.openActivityWithAd, passing the string flag "false".
 */
package daily.watch.video.status.OldDataPack;

import android.view.View;

import daily.watch.video.status.OldDataPack.ads.AdManager;

class ProfileHomeListener implements View.OnClickListener {
    final ProfileActivity activity;

ProfileHomeListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdManager.openActivityWithAd(this.activity, PaisaUpado_Home.class, "false");
    }
}
