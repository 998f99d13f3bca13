/*
 * Click listener that forwards any click on its view to the ProfileActivity's back-press handling.
 */
package daily.watch.video.status.OldDataPack;

import android.view.View;

class ProfileBackListener implements View.OnClickListener {
    final ProfileActivity activity;

ProfileBackListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
