/*
 * Rebuilds the payment list's rows. It detaches the adapter and attaches the activity's
 * paymentAdapter again, which makes the RecyclerView rebind every visible row. It then schedules
 * the scroll listener's runnable on its handler one second later.
 */
package daily.watch.video.status.ActivityUIData;

import androidx.recyclerview.widget.RecyclerView;

class AdapterResetRunnable implements Runnable {
    final DashboardScrollListener scrollListener;
    final RecyclerView recyclerView;

    AdapterResetRunnable(DashboardScrollListener dashboardScrollListener, RecyclerView recyclerView) {
        this.scrollListener = dashboardScrollListener;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        this.recyclerView.setAdapter(null);
        this.recyclerView.setAdapter(this.scrollListener.activity.paymentAdapter);
        this.scrollListener.handler.postDelayed(this.scrollListener.runnable, 1000);
    }
}
