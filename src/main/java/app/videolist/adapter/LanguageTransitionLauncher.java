/*
 * Holds a deferred launch passed to AdManager.showAdWithCounter by LanguageItemClickListener.
 * execute opens VideoPlayActivity with the captured playlist, the "languagealltype" tag, the
 * adapter's category and the tapped item's URLs, then slides the new screen in from the left.
 */
package app.videolist.adapter;

import android.content.Intent;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.ActivityUIData.VideoPlayActivity;
import daily.watch.video.status.OldDataPack.ads.Action;

import java.util.ArrayList;

class LanguageTransitionLauncher implements Action {

    final LanguageItemClickListener owner;
    /**
     * The listener built this list as a new ArrayList, so later changes to the adapter's items do
     * not alter it.
     */
    final ArrayList videos;

    LanguageTransitionLauncher(LanguageItemClickListener languageItemClickListener, ArrayList list) {
        this.owner = languageItemClickListener;
        this.videos = list;
    }

    @Override
    public void execute() {
        Intent in = new Intent(owner.adapter.activity, VideoPlayActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.putExtra("objclass", videos);
        in.putExtra("justcheck", "languagealltype");
        in.putExtra("categoryname", owner.adapter.category);
        in.putExtra("videourl", owner.item.getVideoUrl());
        in.putExtra("thumburl", owner.item.getThumbUrl());
        this.owner.adapter.activity.startActivity(in);
        owner.adapter.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
