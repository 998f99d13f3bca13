/*
 * Handles the rate button once per install. When the stored rate flag is "0", it sets the flag to
 * "1", opens the store page and schedules RateCoinRewardTask for five seconds later. Otherwise it
 * shows the already-rated dialog.
 */
package daily.watch.video.status.OldDataPack;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import daily.watch.video.status.CommonClass.AppPreferences;

class RateClickListener implements View.OnClickListener {
    final Rate_AppHome home;

    RateClickListener(Rate_AppHome home) {
        this.home = home;
    }

    @Override
    @SuppressLint(value={"WrongConstant"})
    public void onClick(View view) {
        if (AppPreferences.getRateUs().equals("0")) {
            // The flag is written before the store opens, so a second tap reaches the dialog even
            // if the launch below fails.
            AppPreferences.putString("rateus", "1");
            Uri marketUri = Uri.parse("market://details?id=com.example.statusvideo");
            Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
            // The market: scheme needs a store app; if none handles it, the catch opens the web
            // page for the same package id instead.
            try {
                this.home.startActivity(intent);
            }
            catch (ActivityNotFoundException e) {
                this.home.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.example.statusvideo")));
            }

            new Handler().postDelayed(new RateCoinRewardTask(this), 5000);
        }
        else {
            this.home.showAlreadyRatedDialog();
        }
    }
}
