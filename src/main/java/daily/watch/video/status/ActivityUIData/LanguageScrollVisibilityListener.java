/*
 * Shows gotoTopLayout whenever the grid is scrolled away from its first item and hides it once
 * position 0 is the first visible one.
 */
package daily.watch.video.status.ActivityUIData;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class LanguageScrollVisibilityListener extends RecyclerView.OnScrollListener {
    final LanguageVideoActivity activity;
    final GridLayoutManager manager;

    LanguageScrollVisibilityListener(LanguageVideoActivity languageVideoActivity, GridLayoutManager gridLayoutManager) {
        this.activity = languageVideoActivity;
        this.manager = gridLayoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only defers to the base class and adds no behaviour of its own.
        super.onScrollStateChanged(recyclerView, newState);
    }

    /**
     * When the list is empty, findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1),
     * which is not 0, so the layout is shown.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Runs on every scroll event. The visibility depends only on whether
        // findFirstVisibleItemPosition() on the grid manager returns 0.
        activity.gotoTopLayout.setVisibility(manager.findFirstVisibleItemPosition() != 0 ? View.VISIBLE : View.GONE);
    }
}
