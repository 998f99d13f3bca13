/*
 * Listens to the dialog's hide animation; when it ends, it posts a DismissRunnable to contentRoot
 * rather than closing inline, so the close runs after the animation callback returns.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.view.animation.Animation;

class DismissAnimationListener implements Animation.AnimationListener {

    final InterstitialDialog dialog;

    DismissAnimationListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.contentRoot.post(new DismissRunnable(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
