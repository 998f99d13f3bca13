/*
 * Span lookup for the language grid. Every seventh position (6, 13, 20, …) gets span 8 and the
 * rest get 4, the same rule as the downloaded-videos grid.
 */
package daily.watch.video.status.ActivityUIData;

import androidx.recyclerview.widget.GridLayoutManager;

class LanguageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final LanguageVideoActivity activity;

    LanguageSpanSizeLookup(LanguageVideoActivity languageVideoActivity) {
        this.activity = languageVideoActivity;
    }

    @Override
    public int getSpanSize(int position) {
        return position % 7 == 6 ? 8 : 4;
    }
}
