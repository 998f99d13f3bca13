/*
 * Shows a shuffled grid of videos for one language, which arrives together with its list in the
 * intent extras. onCreate sets up an eight-span grid with custom span sizes. It adds scroll
 * listeners for the go-to-top button and for loading more, and hooks up a retry button.
 * displayVideos is the single place that switches between the video grid and the no-internet
 * panel, and every load path goes through it.
 */
package daily.watch.video.status.ActivityUIData;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.videolist.adapter.LanguageAdapter;
import app.videolist.model.CategoryItem;

import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.CommonClass.AppPreferences;
import daily.watch.video.status.OldDataPack.ads.AdHelper;
import daily.watch.video.status.OldDataPack.ads.AdManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class LanguageVideoActivity extends AppCompatActivity {
    private Activity activity;
    LanguageAdapter adapter;
    String language;
    LinearLayout mainLayout;
    LinearLayout gotoTopLayout;
    LinearLayout noInternetLayout;
    RecyclerView recyclerView;
    TextView retryButton;
    TextView noInternetText;

    ArrayList<CategoryItem> videos = new ArrayList<>();

    /**
     * With the network up, it merges the given items into the shared list. It then either
     * refreshes the adapter (add true) or attaches the adapter to the grid for the first time.
     * Offline, it only swaps the panels and leaves the list unchanged.
     */
    public void displayVideos(Collection<? extends CategoryItem> category, boolean add) {
        if (AppPreferences.isNetworkAvailable(getApplicationContext())) {
            this.mainLayout.setVisibility(View.VISIBLE);
            this.noInternetLayout.setVisibility(View.GONE);
            // The load-more and retry calls pass the activity's own list, which already holds
            // every video, so only another list is appended.
            if (category != this.videos) {
                this.videos.addAll(category);
            }
            if (add) {
                this.adapter.notifyDataSetChanged();
            } else {
                this.recyclerView.setAdapter(this.adapter);
            }
        } else {
            this.mainLayout.setVisibility(View.GONE);
            this.noInternetLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        AdManager.finishWithAd(this);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_video);
        this.activity = this;
        AdManager.loadAds(this, "Fail");
        this.language = getIntent().getStringExtra("language");
        // The serialized list from the intent replaces the field's empty starting list. The
        // shuffle gives a different order on each visit.
        this.videos = (ArrayList) getIntent().getSerializableExtra("list");
        Collections.shuffle(this.videos);
        AppPreferences.setToolbar(this.activity, this.language, false);
        this.recyclerView = findViewById(R.id.recyclarView);
        this.mainLayout = findViewById(R.id.ll_mainlinear);
        this.noInternetLayout = findViewById(R.id.ll_nointernet);
        this.retryButton = findViewById(R.id.retry);
        this.noInternetText = findViewById(R.id.nointernettext);
        this.gotoTopLayout = findViewById(R.id.ll_gototop);

        // Each row is eight spans wide, and the span lookup decides how many of them each item
        // takes.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 8);
        layoutManager.setSpanSizeLookup(new LanguageSpanSizeLookup(this));
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.addOnScrollListener(new LanguageScrollVisibilityListener(this, layoutManager));
        // setOnScrollListener sets a single listener of its own and does not remove those added
        // with addOnScrollListener, so the visibility listener and the load-more listener both
        // run.
        this.recyclerView
                .setOnScrollListener(new LanguageLoadMoreListener(this, layoutManager));
        this.gotoTopLayout.setOnClickListener(new LanguageScrollToTopListener(this));
        this.retryButton.setOnClickListener(new LanguageRetryClickListener(this));
        // The adapter has to exist before displayVideos is first called, because that call
        // attaches it. It shares the same list object, so later addAll calls appear after
        // notifyDataSetChanged.
        this.adapter = new LanguageAdapter(this.activity, this.videos, this.language);
        // Passing this.videos itself means nothing is appended. This call only attaches the
        // adapter, or it shows the offline panel.
        displayVideos(this.videos, false);
        AdHelper.loadBannerAd(this, (RelativeLayout) findViewById(R.id.BannerAdsContainer));
    }
}
