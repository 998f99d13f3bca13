/*
 * Holds a deferred launch that CategoryItemClickListener passes to AdManager.showAdWithCounter.
 * execute opens VideoPlayActivity with the captured playlist, the "categoryalltype" tag, the
 * adapter's category and the clicked item's URLs, and sets no transition animation.
 */
package app.videolist.adapter;

import android.content.Intent;

import daily.watch.video.status.ActivityUIData.VideoPlayActivity;
import daily.watch.video.status.OldDataPack.ads.Action;

import java.util.ArrayList;

class CategoryVideoLauncher implements Action {

    final CategoryItemClickListener owner;
    /**
     * The list goes into the intent through the Serializable overload of putExtra, since ArrayList
     * implements Serializable.
     */
    final ArrayList videos;

    CategoryVideoLauncher(CategoryItemClickListener itemClickListener, ArrayList list) {
        this.owner = itemClickListener;
        this.videos = list;
    }

    @Override
    public void execute() {
        Intent in = new Intent(owner.adapter.activity, VideoPlayActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.putExtra("objclass", videos);
        in.putExtra("justcheck", "categoryalltype");
        in.putExtra("categoryname", owner.adapter.category);
        in.putExtra("videourl", owner.item.getVideoUrl());
        in.putExtra("thumburl", owner.item.getThumbUrl());
        this.owner.adapter.activity.startActivity(in);
    }
}
