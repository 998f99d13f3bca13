/*
 * Counts down a watch period for a playing video, showing the time left as mm:ss text and as a
 * progress bar, then credits points and raises a watched-video count kept in AppPreferences. It
 * reaches every view through listener.activity, so it must be built after that activity's views
 * are set, as VideoPreparedListener does before starting it.
 */
package daily.watch.video.status.ActivityUIData;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import daily.watch.video.status.CommonClass.AppPreferences;

import java.util.concurrent.TimeUnit;

class PointCountDownTimer extends CountDownTimer {

    final VideoPreparedListener listener;

    PointCountDownTimer(VideoPreparedListener listener, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;

    }

    @Override
    public void onFinish() {
        listener.activity.timeCountText.setText("Done!");
        listener.activity.countProgressBar.setProgress(0);
        // tempPoint and videoCount are stored as strings, so each is parsed, incremented and
        // written back; a non-numeric stored value makes parseInt throw. For example, tempPoint
        // "50" becomes "75".
        int point = Integer.parseInt(AppPreferences.getTempPoint()) + 25;
        int videoCount = Integer.parseInt(AppPreferences.getVideoCount()) + 1;
        AppPreferences.putString("point", String.valueOf(Integer.parseInt(AppPreferences.getPoint()) + 25));
        AppPreferences.putString("tempPoint", String.valueOf(point));
        AppPreferences.putString("videoCount", String.valueOf(videoCount));
        // Reads point back after the write above, so the text shows the credited total.
        listener.activity.pointsText.setText(AppPreferences.getPoint());
        listener.activity.timeCountContainer.setVisibility(View.GONE);
        Toast.makeText(listener.activity.activity, "10 points credited to your wallet.", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onTick(long millisUntilFinished) {

        // Minutes, then leftover seconds: 75000 ms gives 1 minute and 75 - 60 = 15 seconds, shown
        // as "01:15".
        listener.activity.timeCountText.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
        // Progress is whole seconds left, truncated, so 14999 ms shows 14.
        listener.activity.countProgressBar.setProgress((int)(millisUntilFinished/1000));
        listener.activity.hasCountDown = true;


    }
}
