package daily.watch.video.status.ActivityUIData;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Toggles the go-to-top control from the grid's state after every scroll event.
 */
class GoToTopScrollListener extends RecyclerView.OnScrollListener {

    final WatchVideoActivity activity;
    final GridLayoutManager layoutManager;

    GoToTopScrollListener(WatchVideoActivity activity, GridLayoutManager layoutManager) {
        super();
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Visible whenever the first visible position is nonzero, gone when it is zero. This is
        // re-evaluated on every onScrolled call.
        activity.goToTopLayout.setVisibility(layoutManager.findFirstVisibleItemPosition() != 0 ? View.VISIBLE : View.GONE);
    }

}
