package daily.watch.video.status.ActivityUIData;

import android.content.Intent;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AdLoader.ActionCallback;
import daily.watch.video.status.OldDataPack.ads.AdManager;

/**
 * Runs before the English list opens. Unless an interstitial is still loading, it shows one and
 * the navigation happens afterwards.
 */
class WatchVideoEnglishGate implements ActionCallback {
    final WatchVideoActivity activity;

    WatchVideoEnglishGate(WatchVideoActivity watchVideoActivity) {
        this.activity = watchVideoActivity;
    }

    @Override
    public void onConfirmed() {
        if (!AdManager.interstitialLoading) {
            // Returning here is required. Otherwise the list would open twice: once now and once
            // from the after-ad action.
            AdManager.showAdWithCounter(activity.activity, "false", new WatchVideoEnglishAfterCheckAction(this));
            return;
        }
        // Direct path while an interstitial is still loading. Keep it identical to
        // WatchVideoEnglishAfterCheckAction.
        activity.languageIntent = new Intent(activity.activity, LanguageVideoActivity.class);
        activity.languageIntent.putExtra("list", SplashActivity.englishLanguageVideos);
        activity.languageIntent.putExtra("language", "English");
        activity.startActivity(activity.languageIntent);
        activity.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
