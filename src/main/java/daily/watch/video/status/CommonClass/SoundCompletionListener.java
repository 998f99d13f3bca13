/*
 * The completion listener that AppPreferences.playSound attaches to each player.
 */
package daily.watch.video.status.CommonClass;

import android.media.MediaPlayer;

/**
 * Frees a sound's player once it has played.
 */
class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer player) {
        // After release the player cannot be used again.
        player.release();
    }
}
