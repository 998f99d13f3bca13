/*
 * Launches the player for one downloaded file, handing over the adapter's whole path list along
 * with the tapped path.
 */
package app.videolist.adapter;

import android.content.Intent;
import android.view.View;

import daily.watch.video.status.ActivityUIData.VideoPlayActivity;

/**
 * Plays the tapped downloaded file, with the other downloads as its related list.
 */
class DownloadedItemClickListener implements View.OnClickListener {
    /**
     * The listener reaches the adapter's activity and paths through this field at tap time, not at
     * bind time.
     */
    final DownloadedVideoAdapter adapter;
    final String path;

    DownloadedItemClickListener(DownloadedVideoAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, VideoPlayActivity.class);
        // The ArrayList goes in as a Serializable extra, so the player receives every downloaded
        // path along with the chosen one.
        intent.putExtra("objclass", adapter.paths);
        intent.putExtra("justcheck", "downloadalltype");
        intent.putExtra("categoryname", "Downloded");
        // The local file path serves as both the video and the thumbnail source.
        intent.putExtra("videourl", path);
        intent.putExtra("thumburl", path);
        adapter.activity.startActivity(intent);
    }
}
