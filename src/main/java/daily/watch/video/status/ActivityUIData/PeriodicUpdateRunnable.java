/*
 * Drives a slow horizontal auto-scroll of the recent-payments list. Each run scrolls it by
 * scrollStep pixels and reposts itself after refreshDelay milliseconds, so it repeats until it is
 * removed from the handler.
 */
package daily.watch.video.status.ActivityUIData;

import android.os.Handler;

class PeriodicUpdateRunnable implements Runnable {
    final DashboardNewActivity activity;
    final Handler handler;

    PeriodicUpdateRunnable(DashboardNewActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        this.activity.recentPaymentsView.smoothScrollBy(this.activity.scrollStep, 0);
        this.handler.postDelayed(this, this.activity.refreshDelay);
    }
}
