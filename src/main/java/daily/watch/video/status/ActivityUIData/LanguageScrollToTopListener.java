package daily.watch.video.status.ActivityUIData;

import android.view.View;

/**
 * Click handler that scrolls back to the top of the language screen's RecyclerView.
 */
class LanguageScrollToTopListener implements View.OnClickListener {
    final LanguageVideoActivity activity;

    LanguageScrollToTopListener(LanguageVideoActivity languageVideoActivity) {
        this.activity = languageVideoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.recyclerView.scrollToPosition(0);
    }
}
