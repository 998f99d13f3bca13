package app.videolist.adapter;

import android.content.Intent;
import android.view.View;

import app.videolist.model.VideoItem;

import daily.watch.video.status.ActivityUIData.VideoPlayActivity;
import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdManager;

import java.util.ArrayList;

class CategoryItemClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final CategoryAdapter.CategoryVideoViewHolder holder;
    final VideoItem item;

    CategoryItemClickListener(CategoryAdapter adapter, CategoryAdapter.CategoryVideoViewHolder holder, VideoItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        AppPreferences.applyClickEffect(holder.mainLayout);

        // take up to 20 videos starting at the clicked one, wrapping around the list
        ArrayList<VideoItem> subsetList = new ArrayList<>();
        // Example with 25 items and i = 22: the window is 22, 23, 24, then wraps to 0..16, always
        // exactly 20 entries.
        int i = holder.getAdapterPosition();
        // Below 20 items the whole list goes in its original order, not rotated to the clicked
        // entry.
        if (adapter.items.size() < 20) {
            subsetList.addAll(adapter.items);
        } else {
            for (int count = 0; count < 20; count++) {
                subsetList.add(adapter.items.get(i));
                i++;
                if (i == adapter.items.size())
                    i = 0;
            }
        }

        // Unless an interstitial is still loading, the launch is handed to AdManager as an action;
        // otherwise it starts at once. Both paths must send the same extras.
        if (!AdManager.interstitialLoading) {
            AdManager.showAdWithCounter(adapter.activity, "false", new CategoryVideoLauncher(this, subsetList));
        } else {
            Intent in = new Intent(adapter.activity, VideoPlayActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            in.putExtra("objclass", subsetList);
            in.putExtra("justcheck", "categoryalltype");
            in.putExtra("categoryname", adapter.category);
            in.putExtra("videourl", item.getVideoUrl());
            in.putExtra("thumburl", item.getThumbUrl());
            adapter.activity.startActivity(in);
        }
    }
}
