/*
 * Handles the confirm button of the video player's exit dialog. It stops playback, closes the
 * dialog, cancels the countdown when there is one, then finishes the activity with a slide-out
 * animation.
 */
package daily.watch.video.status.ActivityUIData;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;

class ExitClickListener implements View.OnClickListener {
    final VideoPlayActivity activity;
    final Button button;
    final Dialog dialog;

    ExitClickListener(VideoPlayActivity videoPlayActivity, Button btn, Dialog dialog) {
        this.activity = videoPlayActivity;
        this.button = btn;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppPreferences.applyClickEffect(this.button);
        this.activity.videoView.stopPlayback();
        this.dialog.dismiss();
        // The hasCountDown flag guards the cancel, so countDownTimer is used only when the
        // activity reports that one is running.
        if (this.activity.hasCountDown) {
            this.activity.countDownTimer.cancel();
        }
        this.activity.finish();
        // This has to come right after finish() to replace the default closing animation.
        this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
