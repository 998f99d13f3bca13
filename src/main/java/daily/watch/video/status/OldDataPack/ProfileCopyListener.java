/*
 * Copies the user's referral code to the clipboard on each click. It first refreshes the
 * activity's referralCode field from AppPreferences, then picks the clipboard API that matches the
 * device's SDK level and shows a confirmation toast.
 */
package daily.watch.video.status.OldDataPack;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import daily.watch.video.status.CommonClass.AppPreferences;

class ProfileCopyListener implements View.OnClickListener {
    final ProfileActivity activity;

ProfileCopyListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboardManager;
        // The code is read again on every click, so the copied value always matches what is stored
        // at that moment.
        this.activity.referralCode = AppPreferences.getReferralCode();
        // Pre-Honeycomb devices only have the legacy text clipboard
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            // The legacy android.text.ClipboardManager can only take text through setText.
            clipboardManager = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(this.activity.referralCode);
            Toast.makeText(this.activity, "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
        }
        else {
            ((android.content.ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("Text Label", this.activity.referralCode));
            // Newer devices get a plain-text ClipData under a fixed label; the toast is the same
            // on both paths.
            Toast.makeText(this.activity, "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
        }
    }
}
