package daily.watch.video.status.ActivityUIData;

import android.content.Intent;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AdLoader.ActionCallback;
import daily.watch.video.status.OldDataPack.ads.AdManager;

/**
 * Runs before the Hindi list opens. A counted interstitial is shown first if none has been shown
 * yet.
 */
class WatchVideoHindiGate implements ActionCallback {
    final WatchVideoActivity activity;

    WatchVideoHindiGate(WatchVideoActivity watchVideoActivity) {
        this.activity = watchVideoActivity;
    }

    @Override // daily.watch.video.status.CommonClass.AdLoader.ActionCallback
    public void onConfirmed() {
        if (!AdManager.interstitialShown) {
            // Returning is required. Otherwise the list would open now and again from the after-ad
            // action.
            AdManager.showAdWithCounter(activity.activity, "false", new WatchVideoHindiAfterCheckAction(this));
            return;
        }
        // Direct path once an interstitial has been shown. Keep it identical to
        // WatchVideoHindiAfterCheckAction.
        activity.languageIntent = new Intent(activity.activity, LanguageVideoActivity.class);
        activity.languageIntent.putExtra("list", SplashActivity.hindiLanguageVideos);
        activity.languageIntent.putExtra("language", "Hindi");
        activity.startActivity(activity.languageIntent);
        activity.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
