/*
 * Click listener that forwards any click on its view to the Invite_User activity's sendInvite
 * method.
 */
package daily.watch.video.status.OldDataPack;

import android.view.View;

class InviteActionListener implements View.OnClickListener {
    final Invite_User activity;

InviteActionListener(Invite_User activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.sendInvite();
    }
}
