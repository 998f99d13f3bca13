/*
 * Delayed reward for rating: adds 100 to the stored point string and writes it back, so "400"
 * becomes "500".
 */
package daily.watch.video.status.OldDataPack;

import daily.watch.video.status.CommonClass.AppPreferences;

class RateCoinRewardTask implements Runnable {
    final RateClickListener listener;

    RateCoinRewardTask(RateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AppPreferences.putString("point", String.valueOf(Integer.parseInt(AppPreferences.getPoint()) + 100));
    }
}
