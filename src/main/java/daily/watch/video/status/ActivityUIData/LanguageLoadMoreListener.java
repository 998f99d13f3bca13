/*
 * Endless-scroll hook for the language screen. Each load-more request calls displayVideos with the
 * activity's current videos list and true, and the page number it receives is not passed on.
 */
package daily.watch.video.status.ActivityUIData;

import androidx.recyclerview.widget.LinearLayoutManager;

import daily.watch.video.status.CommonClass.EndlessScrollListener;

class LanguageLoadMoreListener extends EndlessScrollListener {
    final LanguageVideoActivity activity;

    LanguageLoadMoreListener(LanguageVideoActivity languageVideoActivity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = languageVideoActivity;
    }

    @Override
    public void onLoadMore(int page) {
        activity.displayVideos(activity.videos, true);
    }
}
