package daily.watch.video.status.ActivityUIData;

import android.content.Intent;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.OldDataPack.ads.Action;

/**
 * Opens the English video list. The "list" and "language" extras must be paired, and here they are
 * englishLanguageVideos and "English".
 */
class WatchVideoEnglishAction implements Action {
    final WatchVideoActivity activity;

    WatchVideoEnglishAction(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        // Overwrites the intent kept on the activity, so only the most recent language choice
        // stays stored there.
        activity.languageIntent = new Intent(activity.activity, LanguageVideoActivity.class);
        activity.languageIntent.putExtra("list", SplashActivity.englishLanguageVideos);
        activity.languageIntent.putExtra("language", "English");
        activity.startActivity(activity.languageIntent);
        activity.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
