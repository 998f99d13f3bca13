package daily.watch.video.status.ActivityUIData;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;

/**
 * On completion it calls the same videoView.restart() that onCreate calls before setting the source.
 */
class VideoEventListener implements OnCompletionListener {
    final VideoPlayActivity activity;

    VideoEventListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion() {
        this.activity.videoView.restart();
    }
}
