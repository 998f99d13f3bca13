/*
 * When the video is ready, starts playback stretched to fill the view, shows the countdown area
 * and sets up its progress bar. It then starts a 15-second PointCountDownTimer ticking each
 * second, which credits points when it ends.
 */
package daily.watch.video.status.ActivityUIData;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.repperappzone.original.casinogames.watchvideo.R;

class VideoPreparedListener implements OnPreparedListener {
    final VideoPlayActivity activity;
    VideoPreparedListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared() {
        try
        {
            activity.videoView.start();
            activity.videoView.setScaleType(ScaleType.FIT_XY);
            activity.timeCountContainer.setVisibility(View.VISIBLE);
            Drawable draw = activity.getResources().getDrawable(R.drawable.download_progress);
            // Looked up and stored on the activity before the timer exists, because the timer's
            // callbacks write to activity.countProgressBar.
            activity.countProgressBar = activity.findViewById(R.id.pbCount);
            activity.countProgressBar.setProgress(0);
            activity.countProgressBar.setSecondaryProgress(100);
            // The maximum is 20 while the timer sets progress to seconds left, at most 15, so the
            // bar never fills.
            activity.countProgressBar.setMax(20);
            activity.countProgressBar.setProgressDrawable(draw);
            // Passes this listener, through which the timer reaches the activity; the timer is
            // kept on the activity as countDownTimer.
            activity.countDownTimer = new PointCountDownTimer(this, 15000, 1000);
            activity.countDownTimer.start();
        }
        catch (Exception e){}
    }
}
