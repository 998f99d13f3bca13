package daily.watch.video.status.ActivityUIData;

import android.content.Intent;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.OldDataPack.ads.Action;

/**
 * Opens the Hindi video list with hindiLanguageVideos and "Hindi". It must stay in step with the Hindi
 * gate's paths.
 */
class WatchVideoHindiAction implements Action {
    final WatchVideoActivity activity;

    WatchVideoHindiAction(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        // Overwrites the intent kept on the activity, so only the latest choice remains stored
        // there.
        activity.languageIntent = new Intent(activity.activity, LanguageVideoActivity.class);
        activity.languageIntent.putExtra("list", SplashActivity.hindiLanguageVideos);
        activity.languageIntent.putExtra("language", "Hindi");
        activity.startActivity(activity.languageIntent);
        activity.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
