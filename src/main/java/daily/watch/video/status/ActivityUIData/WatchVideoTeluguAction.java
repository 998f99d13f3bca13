/*
 * Opens the Telugu language screen from the hub as an ActionCallback, with a slide from the left.
 */
package daily.watch.video.status.ActivityUIData;

import android.content.Intent;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AdLoader.ActionCallback;

/**
 * Opens the Telugu video list. The extras pair teluguLanguageVideos with "Telugu", and this path
 * has no ad check.
 */
class WatchVideoTeluguAction implements ActionCallback {
    /**
     * Supplies the context for the intent and also holds the intent that is built.
     */
    final WatchVideoActivity activity;

    WatchVideoTeluguAction(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed() {
        // Overwrites the intent kept on the activity, so only the latest choice remains stored
        // there.
        activity.languageIntent = new Intent(activity.activity, LanguageVideoActivity.class);
        activity.languageIntent.putExtra("list", SplashActivity.teluguLanguageVideos);
        activity.languageIntent.putExtra("language", "Telugu");
        activity.startActivity(activity.languageIntent);
        // This call comes right after startActivity, which is when Android applies a pending
        // transition to the new screen.
        activity.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
