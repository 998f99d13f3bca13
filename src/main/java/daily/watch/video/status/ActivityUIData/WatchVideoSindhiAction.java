package daily.watch.video.status.ActivityUIData;

import android.content.Intent;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AdLoader.ActionCallback;

/**
 * Opens the Sindhi video list. The extras pair sindhiLanguageVideos with "Sindhi", and this path has no
 * ad check.
 */
class WatchVideoSindhiAction implements ActionCallback {
    final WatchVideoActivity activity;

    WatchVideoSindhiAction(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed() {
        // Overwrites the intent kept on the activity, so only the latest choice remains stored
        // there.
        activity.languageIntent = new Intent(activity.activity, LanguageVideoActivity.class);
        activity.languageIntent.putExtra("list", SplashActivity.sindhiLanguageVideos);
        activity.languageIntent.putExtra("language", "Sindhi");
        activity.startActivity(activity.languageIntent);
        activity.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
