/*
 * Holds a deferred video launch that ShuffledCategoryClickListener hands to
 * AdManager.showAdWithCounter. When execute runs, it opens VideoPlayActivity with the playlist
 * captured at click time and the clicked item's URLs, then applies the left slide animation.
 */
package app.videolist.adapter;

import android.content.Intent;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.ActivityUIData.VideoPlayActivity;
import daily.watch.video.status.OldDataPack.ads.Action;

import java.util.ArrayList;

class CategoryTransitionLauncher implements Action {

    final ShuffledCategoryClickListener owner;
    final ArrayList videos;

    CategoryTransitionLauncher(ShuffledCategoryClickListener shuffledCategoryClickListener, ArrayList list) {
        this.owner = shuffledCategoryClickListener;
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
        // Called right after startActivity so that the slide animation applies to this launch.
        owner.adapter.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
