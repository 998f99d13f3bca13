/*
 * Opens the system chooser for any image type on behalf of the profile-details screen, which
 * receives the picked image under request code 1.
 */
package daily.watch.video.status.OldDataPack;

import android.content.Intent;
import android.view.View;

/**
 * Picks a profile image; User_Detail.onActivityResult shows it.
 */
class ProfileImageClickListener implements View.OnClickListener {
    final User_Detail detail;

    ProfileImageClickListener(User_Detail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        detail.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }
}
