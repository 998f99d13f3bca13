/*
 * Handles a tap on a language video cell. It plays the press effect and takes a playlist of up to
 * 20 items from the adapter, starting at the tapped position. It then opens VideoPlayActivity
 * through AdManager with a LanguageTransitionLauncher, or directly when an interstitial is still
 * loading. After either path it logs a "WatchVideoActivity" event through the adapter's analytics.
 */
package app.videolist.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.repperappzone.original.casinogames.watchvideo.R;

import app.videolist.model.CategoryItem;

import daily.watch.video.status.ActivityUIData.VideoPlayActivity;
import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdManager;

import java.util.ArrayList;

class LanguageItemClickListener implements View.OnClickListener {
    final LanguageAdapter adapter;
    final LanguageAdapter.LanguageVideoViewHolder holder;
    final CategoryItem item;

    LanguageItemClickListener(LanguageAdapter adapter, LanguageAdapter.LanguageVideoViewHolder holder, CategoryItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        AppPreferences.applyClickEffect(holder.mainLayout);

        // take up to 20 videos starting at the clicked one, wrapping around the list
        ArrayList<CategoryItem> subsetList = new ArrayList<>();
        // The adapter position is read at click time, not at bind time, and it indexes items
        // directly, as onBindViewHolder does.
        int i = holder.getAdapterPosition();
        // A list shorter than 20 is passed whole from index 0, not rotated to the tapped item; for
        // example, 12 items give all 12 in list order.
        if (adapter.items.size() < 20) {
            subsetList.addAll(adapter.items);
        } else {
            for (int count = 0; count < 20; count++) {
                // Example: 25 items and a tap at position 22 give 22, 23, 24, then 0 to 16, twenty
                // in all.
                subsetList.add(adapter.items.get(i));
                i++;
                if (i == adapter.items.size())
                    i = 0;
            }
        }

        // Unless an interstitial is still loading, the launch goes through AdManager; otherwise it
        // starts at once. Both paths must send the same extras and animation.
        if (!AdManager.interstitialLoading) {
            AdManager.showAdWithCounter(adapter.activity, "false", new LanguageTransitionLauncher(this, subsetList));
        } else {
            Intent in = new Intent(adapter.activity, VideoPlayActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            in.putExtra("objclass", subsetList);
            in.putExtra("justcheck", "languagealltype");
            in.putExtra("categoryname", adapter.category);
            in.putExtra("videourl", item.getVideoUrl());
            in.putExtra("thumburl", item.getThumbUrl());
            adapter.activity.startActivity(in);
            adapter.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
        // Logged on both paths, right after the launch is started or handed to AdManager.
        Bundle params = new Bundle();
        params.putString("ButtonClick", "watch_videos");
        adapter.analytics.logEvent("WatchVideoActivity", params);
    }
}
