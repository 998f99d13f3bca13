/*
 * Builds matching show and hide animations for the interstitial dialog. Both last 300 ms and
 * combine a fade with a scale about the view's centre; the hide runs the show's values in reverse.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * The interstitial dialog's show and hide animations: a fade with a slight zoom.
 */
final class AnimationFactory {
    private static final long DURATION = 300;

    static AnimationSet createShowAnimation(Context context) {
        return create(0f, 1f, 0.9f, 1f);
    }

    static AnimationSet createHideAnimation(Context context) {
        return create(1f, 0f, 1f, 0.9f);
    }

    private static AnimationSet create(float fromAlpha, float toAlpha, float fromScale, float toScale) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        // A pivot of 0.5 of the view's own size on both axes keeps the zoom centred. For example,
        // at scale 0.9 a 100-pixel view loses 5 pixels on each side.
        set.addAnimation(new ScaleAnimation(fromScale, toScale, fromScale, toScale,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f));
        set.setDuration(DURATION);
        // Fill-after keeps the final frame, so a hidden view stays transparent and shrunk once the
        // animation ends.
        set.setFillAfter(true);
        return set;
    }
}
