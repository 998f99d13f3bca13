/*
 * Sets item widths in a grid: positions 6, 13, 20 and so on get span 8, all others span 4, so the
 * pattern repeats every seven items.
 */
package daily.watch.video.status.ActivityUIData;

import androidx.recyclerview.widget.GridLayoutManager;

class VideoGridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final VideoPlayActivity activity;

    VideoGridSpanSizeLookup(VideoPlayActivity activity) {
        super();
        this.activity = activity;

    }

    @Override
    public int getSpanSize(int position) {
        return position % 7 == 6 ? 8 : 4;
    }
}
