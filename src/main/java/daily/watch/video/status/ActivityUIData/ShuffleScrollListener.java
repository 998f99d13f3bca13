/*
 * Makes the payment list endless. Each time more items are wanted, it appends a shuffled copy of
 * everything already in paymentItems, so the list doubles per load: 5 items become 10, then 20.
 */
package daily.watch.video.status.ActivityUIData;

import androidx.recyclerview.widget.LinearLayoutManager;

import daily.watch.video.status.CommonClass.EndlessScrollListener;

import java.util.ArrayList;
import java.util.Collections;

class ShuffleScrollListener extends EndlessScrollListener {
    final DashboardNewActivity activity;

    ShuffleScrollListener(DashboardNewActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.activity.paymentItems);
        Collections.shuffle(arrayList);
        this.activity.paymentItems.addAll(arrayList);
    }
}
