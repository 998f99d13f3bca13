/*
 * Animation listener that chains two animations: when the first one ends, it switches the image
 * view to the opened-card drawable and then starts the second animator it was given.
 */
package daily.watch.video.status.OldDataPack;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

import com.repperappzone.original.casinogames.watchvideo.R;

class CoinCardAnimListener extends AnimatorListenerAdapter {
    final Melvo_Vadhare_Coin coin;
    final ObjectAnimator animator;
    final ImageView view;

    CoinCardAnimListener(Melvo_Vadhare_Coin coin, ImageView view, ObjectAnimator animator) {
        super();
        this.coin = coin;
        this.view = view;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setImageResource(R.drawable.ic_card_opened);
        // This starts only after the image swap, so the second animation plays on the opened card.
        animator.start();
    }
}
