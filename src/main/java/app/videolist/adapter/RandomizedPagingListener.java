/*
 * EndlessScrollListener calls this when another page is wanted. It reshuffles the adapter's items
 * in place, appends the whole reshuffled list to the shuffled list, and reports the new size to
 * the PageSizeListener.
 */
package app.videolist.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import daily.watch.video.status.CommonClass.EndlessScrollListener;

import java.util.Collections;
import java.util.Random;

class RandomizedPagingListener extends EndlessScrollListener {
    final ShuffledVideoAdapter adapter;
    final PageSizeListener pageListener;

    RandomizedPagingListener(ShuffledVideoAdapter adapter, LinearLayoutManager mLayoutManager, PageSizeListener pageSizeListener) {
        super(mLayoutManager);
        this.adapter = adapter;
        this.pageListener = pageSizeListener;
    }

    @Override
    public void onLoadMore(int page) {
        // Example: 30 items, with 30 already in shuffled, give 60 after one load. Each page is a
        // fresh permutation seeded from nanoTime.
        Collections.shuffle(adapter.items, new Random(System.nanoTime()));
        adapter.shuffled.addAll(adapter.items);
        pageListener.onPageSizeChanged(adapter.shuffled.size());
    }
}
