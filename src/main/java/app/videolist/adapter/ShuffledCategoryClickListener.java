/*
 * Handles a tap on a ShuffledVideoAdapter cell. It plays the press effect and copies up to 20
 * items from the adapter's items, starting at the tapped position. It then opens VideoPlayActivity
 * through AdManager with a CategoryTransitionLauncher, or directly when an interstitial is still
 * loading. Unlike the language listener, it logs no analytics.
 */
package app.videolist.adapter;

import android.content.Intent;
import android.view.View;

import com.repperappzone.original.casinogames.watchvideo.R;

import app.videolist.model.VideoItem;

import daily.watch.video.status.ActivityUIData.VideoPlayActivity;
import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdManager;

import java.util.ArrayList;

class ShuffledCategoryClickListener implements View.OnClickListener {
    final ShuffledVideoAdapter adapter;
    final ShuffledVideoAdapter.ShuffledVideoViewHolder holder;
    final VideoItem item;

    ShuffledCategoryClickListener(ShuffledVideoAdapter adapter, ShuffledVideoAdapter.ShuffledVideoViewHolder holder, VideoItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        AppPreferences.applyClickEffect(holder.mainLayout);

        // take up to 20 videos starting at the clicked one, wrapping around the list
        ArrayList<VideoItem> subsetList = new ArrayList<>();
        // The position indexes adapter.items, the list that RandomizedPagingListener reorders in
        // place on each page load, so the window follows the current order.
        int i = holder.getAdapterPosition();
        // With fewer than 20 items, the whole list is passed from index 0.
        if (adapter.items.size() < 20) {
            subsetList.addAll(adapter.items);
        } else {
            for (int count = 0; count < 20; count++) {
                // Example: 20 items and a tap at position 5 give 5 to 19, then 0 to 4.
                subsetList.add(adapter.items.get(i));
                i++;
                if (i == adapter.items.size())
                    i = 0;
            }
        }

        // Unless an interstitial is still loading, the launch goes through AdManager; otherwise it
        // starts at once. Both paths must send the same extras and animation.
        if (!AdManager.interstitialLoading) {
            AdManager.showAdWithCounter(adapter.activity, "false", new CategoryTransitionLauncher(this, subsetList));
        } else {
            Intent in = new Intent(adapter.activity, VideoPlayActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            in.putExtra("objclass", subsetList);
            // Uses the same "categoryalltype" tag as the launches from CategoryAdapter.
            in.putExtra("justcheck", "categoryalltype");
            in.putExtra("categoryname", adapter.category);
            in.putExtra("videourl", item.getVideoUrl());
            in.putExtra("thumburl", item.getThumbUrl());
            adapter.activity.startActivity(in);
            adapter.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
    }
}
