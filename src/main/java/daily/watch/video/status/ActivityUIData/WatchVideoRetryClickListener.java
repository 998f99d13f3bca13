/*
 * Retries the hub after a lost connection and picks one of three paths from the shared load and ad
 * flags; while offline, a tap does nothing.
 */
package daily.watch.video.status.ActivityUIData;

import android.view.View;

import daily.watch.video.status.CommonClass.AdLoader;
import daily.watch.video.status.CommonClass.AppController;
import daily.watch.video.status.CommonClass.AppPreferences;

import java.util.Collection;

class WatchVideoRetryClickListener implements View.OnClickListener {
    final WatchVideoActivity activity;
    /**
     * Handed back to loadVideos on the final path.
     */
    final Collection collection;

    WatchVideoRetryClickListener(WatchVideoActivity activity, Collection collection) {
        this.activity = activity;
        this.collection = collection;
    }

    @Override
    public void onClick(View v) {
        if (!AppPreferences.isNetworkAvailable(this.activity.getApplicationContext())) {
            return;
        }
        if (!AppController.videosLoaded) {
            // loadAndShow sets videosLoaded and then shows the ad before FirstAdCompleteCallback
            // runs; a failed load calls nothing.
            new AdLoader(this.activity.activity, new FirstAdCompleteCallback(this)).loadAndShow();
            return;
        }
        if (AppController.adShown) {
            this.activity.mainLayout.setVisibility(View.VISIBLE);
            this.activity.noInternetLayout.setVisibility(View.GONE);
            this.activity.loadVideos(this.collection, false);
        } else {
            // The lists are already in, so only the ad is shown, and AdShownAction sets adShown
            // before AdCompleteCallback runs.
            new AdLoader(this.activity.activity, new AdCompleteCallback(this)).show();
        }
    }
}
