/*
 * Retry button for the language screen when the network is down.
 */
package daily.watch.video.status.ActivityUIData;

import android.view.View;

import daily.watch.video.status.CommonClass.AppPreferences;

class LanguageRetryClickListener implements View.OnClickListener {
    final LanguageVideoActivity activity;

    LanguageRetryClickListener(LanguageVideoActivity languageVideoActivity) {
        this.activity = languageVideoActivity;
    }

    @Override
    public void onClick(View view) {
        // With no network the click does nothing.
        if (AppPreferences.isNetworkAvailable(activity.getApplicationContext())) {
            activity.mainLayout.setVisibility(View.VISIBLE);
            activity.noInternetLayout.setVisibility(View.GONE);
            // Passes false here, whereas the load-more listener passes true.
            activity.displayVideos(activity.videos, false);
        }
    }
}
