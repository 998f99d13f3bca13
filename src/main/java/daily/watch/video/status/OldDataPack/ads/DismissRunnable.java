/*
 * Posted after the hide animation ends; it calls closeDialog, so the dialog closes without
 * replaying the animation.
 */
package daily.watch.video.status.OldDataPack.ads;

class DismissRunnable implements Runnable {

    final DismissAnimationListener animationListener;

    DismissRunnable(DismissAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        animationListener.dialog.closeDialog();
    }

}
