package daily.watch.video.status.ActivityUIData;

import android.content.Intent;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AdLoader.ActionCallback;

/**
 * Opens the Punjabi video list. The extras pair punjabiLanguageVideos with "Punjabi", and this path has no
 * ad check.
 */
class WatchVideoPunjabiAction implements ActionCallback {
    final WatchVideoActivity activity;

    WatchVideoPunjabiAction(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed() {
        // Overwrites the intent kept on the activity, so only the latest choice remains stored
        // there.
        activity.languageIntent = new Intent(activity.activity, LanguageVideoActivity.class);
        activity.languageIntent.putExtra("list", SplashActivity.punjabiLanguageVideos);
        activity.languageIntent.putExtra("language", "Punjabi");
        activity.startActivity(activity.languageIntent);
        activity.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
