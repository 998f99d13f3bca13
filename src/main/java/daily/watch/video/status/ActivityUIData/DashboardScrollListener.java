package daily.watch.video.status.ActivityUIData;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches the payments list. When the last visible position reaches the last item, the pending runnable is cancelled
 * and an adapter reset is scheduled.
 */
class DashboardScrollListener extends RecyclerView.OnScrollListener {
    final DashboardNewActivity activity;
    final Handler handler;
    final Runnable runnable;

    DashboardScrollListener(DashboardNewActivity activity, Handler handler, Runnable runnable) {
        this.activity = activity;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (activity.paymentLayoutManager.findLastVisibleItemPosition() == activity.paymentLayoutManager.getItemCount() - 1) {
            handler.removeCallbacks(runnable);
            // This can fire on every scroll event while the condition holds, so several resets may
            // be queued, each one second later.
            new Handler().postDelayed(new AdapterResetRunnable(this, recyclerView), 1000);
        }
    }
}
