/*
 * Click listener that forwards any click on its view to the Invite_User activity's back-press
 * handling.
 */
package daily.watch.video.status.OldDataPack;

import android.view.View;

class InviteBackListener implements View.OnClickListener {
    final Invite_User activity;

    InviteBackListener(Invite_User activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
