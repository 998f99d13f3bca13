/*
 * Grid span lookup for downloaded videos. Positions 6, 13, 20 and so on (position % 7 == 6) get
 * span 8, and every other position gets 4.
 */
package daily.watch.video.status.ActivityUIData;

import androidx.recyclerview.widget.GridLayoutManager;

class DownloadedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final DownloadedVideoActivity activity;

    DownloadedSpanSizeLookup(DownloadedVideoActivity downloadedVideoActivity) {
        this.activity = downloadedVideoActivity;
    }

    @Override
    public int getSpanSize(int position) {
        return position % 7 == 6 ? 8 : 4;
    }
}
