package daily.watch.video.status.ActivityUIData;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows or hides the go-to-top control as the language grid scrolls.
 */
class LanguageScrollVisibilityListener extends RecyclerView.OnScrollListener {
    final LanguageVideoActivity activity;
    final GridLayoutManager manager;

    LanguageScrollVisibilityListener(LanguageVideoActivity languageVideoActivity, GridLayoutManager gridLayoutManager) {
        this.activity = languageVideoActivity;
        this.manager = gridLayoutManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // Runs on every scroll event. The visibility depends only on whether
        // findFirstVisibleItemPosition() on the grid manager returns 0.
        activity.gotoTopLayout.setVisibility(manager.findFirstVisibleItemPosition() != 0 ? View.VISIBLE : View.GONE);
    }
}
