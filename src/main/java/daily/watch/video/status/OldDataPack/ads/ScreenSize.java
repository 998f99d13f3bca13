/*
 * Reads the display metrics from the context's resources and returns the width and height in
 * pixels as a Point.
 */
package daily.watch.video.status.OldDataPack.ads;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels.
 */
final class ScreenSize {
    static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
