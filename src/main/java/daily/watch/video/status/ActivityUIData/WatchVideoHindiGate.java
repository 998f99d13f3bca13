package daily.watch.video.status.ActivityUIData;

import android.content.Intent;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AdLoader.ActionCallback;
import daily.watch.video.status.OldDataPack.ads.AdManager;

/**
 * Runs before the Hindi list opens. A counted interstitial is shown first unless one is still
 * loading.
 */
class WatchVideoHindiGate implements ActionCallback {
    final WatchVideoActivity activity;

    WatchVideoHindiGate(WatchVideoActivity watchVideoActivity) {
        this.activity = watchVideoActivity;
    }

    @Override
    public void onConfirmed() {
        if (!AdManager.interstitialLoading) {
            // Returning is required. Otherwise the list would open now and again from the after-ad
            // action.
            AdManager.showAdWithCounter(activity.activity, "false", new WatchVideoHindiAfterCheckAction(this));
            return;
        }
        // Direct path while an interstitial is still loading. Keep it identical to
        // WatchVideoHindiAfterCheckAction.
        activity.languageIntent = new Intent(activity.activity, LanguageVideoActivity.class);
        activity.languageIntent.putExtra("list", SplashActivity.hindiLanguageVideos);
        activity.languageIntent.putExtra("language", "Hindi");
        activity.startActivity(activity.languageIntent);
        activity.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
