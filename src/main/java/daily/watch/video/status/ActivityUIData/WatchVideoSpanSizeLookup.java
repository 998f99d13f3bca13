/*
 * Gives 8 spans to positions divisible by 7 and 4 to all others. For example, positions 0, 7 and
 * 14 get 8, and position 3 gets 4.
 */
package daily.watch.video.status.ActivityUIData;

import androidx.recyclerview.widget.GridLayoutManager;

class WatchVideoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final WatchVideoActivity activity;

    WatchVideoSpanSizeLookup(WatchVideoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return ((position % 7 == 0) ? 8 : 4);
    }

}
