/* Stand-in for the ExoMedia video player (not served; a renderer is not rebuilt): a plain view that keeps its URI and reports "prepared" once a source is set; it renders nothing. */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class VideoView extends View {
    private Uri videoUri;
    private boolean playing;
    private ScaleType scaleType;
    private OnPreparedListener preparedListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reports prepared on the next main-looper turn without loading media, where ExoMedia waits
     * for real preparation.
     */
    public void setVideoURI(Uri uri) {
        videoUri = uri;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (preparedListener != null && videoUri == uri) {
                preparedListener.onPrepared();
            }
        });
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    /**
     * Drops the listener, so onCompletion never fires, unlike ExoMedia.
     */
    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        playing = videoUri != null;
    }

    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
    }

    public boolean restart() {
        playing = videoUri != null;
        return playing;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setRepeatMode(int repeatMode) {
    }

    public void setMeasureBasedOnAspectRatioEnabled(boolean enabled) {
    }
}
