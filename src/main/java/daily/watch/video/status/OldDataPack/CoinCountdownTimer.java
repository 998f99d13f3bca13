/*
 * Countdown timer that writes the time left into the coin activity's reward text as
 * hours:minutes:seconds on each tick, and a zeroed clock once it finishes.
 */
package daily.watch.video.status.OldDataPack;

import android.os.CountDownTimer;

class CoinCountdownTimer extends CountDownTimer {
    final Melvo_Vadhare_Coin coin;

    CoinCountdownTimer(Melvo_Vadhare_Coin coin, long time_duration, long time) {
        super(time_duration, time);
        this.coin = coin;
    }

    @Override
    public void onFinish() {
        this.coin.rewardText.setText("00:00:00");
        this.cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 3,725,000 ms gives 3725 s, which is 1 hour, 2 minutes and 5 seconds, shown
        // as 1:2:5 with no zero padding.
        int seconds = (int) (millisUntilFinished / 1000L);
        int hours = seconds / 3600;
        seconds -= hours * 3600;
        int minutes = seconds / 60;
        seconds -= minutes * 60;
        this.coin.rewardText.setText(hours + ":" + minutes + ":" + seconds);
    }
}
