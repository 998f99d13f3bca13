/*
 * Handles a tap on the share entry. It applies the click effect to the splash start button. With a
 * network, it opens a system chooser to send a plain-text app store link; without one, it shows
 * the splash no-internet dialog.
 */
package daily.watch.video.status.ActivityUIData;

import android.content.Intent;
import android.view.View;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;

class ShareAppClickListener implements View.OnClickListener {

    final SplashActivity activity;

    ShareAppClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppPreferences.applyClickEffect(activity.getStartButton);
        if (AppPreferences.isNetworkAvailable(activity.getApplicationContext())) {
            // Any exception thrown while building or starting the chooser is caught and its stack
            // trace printed, so a failed share does not reach the caller.
            try {
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.watchvideo");
                sharingIntent.setType("text/plain");
                // The chooser title comes from the share_using string resource.
                activity.startActivity(Intent.createChooser(sharingIntent, activity.getResources().getString(R.string.share_using)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            activity.showNoInternetDialog();
        }
    }
}
