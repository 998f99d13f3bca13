/*
 * Animation listener that chains two animations: when the first one ends, it switches the image
 * view to the ectra1 drawable and then starts the second animator it was given.
 */
package daily.watch.video.status.OldDataPack;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

import com.repperappzone.original.casinogames.watchvideo.R;

class CoinSecondCardAnimListener extends AnimatorListenerAdapter {
    final Melvo_Vadhare_Coin coin;
    final ObjectAnimator animator;
    final ImageView view;

    CoinSecondCardAnimListener(Melvo_Vadhare_Coin coin, ImageView view, ObjectAnimator animator) {
        super();
        this.coin = coin;
        this.view = view;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setImageResource(R.drawable.ectra1);
        // This starts only after the image swap, so the second animation plays on the new picture.
        animator.start();
    }
}
