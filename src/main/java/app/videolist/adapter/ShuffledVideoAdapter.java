/*
 * Shows the hub's videos as tiles and wires paging to scrolling. Attaching to a RecyclerView
 * creates a RandomizedPagingListener from this adapter and the view's layout manager, and that
 * listener grows items as the user scrolls. Each time it reports a new page size, the whole list
 * is rebound. Detaching removes that listener, and attaching again builds a fresh one. The count
 * always comes from items, so shuffled never changes what is shown.
 */
package app.videolist.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.repperappzone.original.casinogames.watchvideo.R;

import app.videolist.model.VideoItem;

import java.util.ArrayList;

/**
 * The hub's grid of videos. Each page that RandomizedPagingListener loads reshuffles items in
 * place and adds them to shuffled.
 */
public class ShuffledVideoAdapter extends RecyclerView.Adapter<ShuffledVideoAdapter.ShuffledVideoViewHolder> implements PageSizeListener {

    /**
     * Held by reference and changed in place by the paging listener; getItemCount and binding read
     * it directly.
     */
    ArrayList<VideoItem> items;
    ArrayList<VideoItem> shuffled = new ArrayList<>();
    Activity activity;
    String category;
    /**
     * Set on attach and used on detach to remove the same instance.
     */
    RandomizedPagingListener pagingListener;
    private final int[] colors = new int[]{R.color.c1, R.color.c2, R.color.c3, R.color.c4, R.color.c5, R.color.c6};

    public ShuffledVideoAdapter(Activity activity, ArrayList<VideoItem> itemList, String category) {
        this.items = itemList;
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager; any other
        // layout manager throws ClassCastException here.
        pagingListener = new RandomizedPagingListener(this, (LinearLayoutManager) recyclerView.getLayoutManager(), this);
        recyclerView.addOnScrollListener(pagingListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(pagingListener);
    }

    @Override
    public void onPageSizeChanged(int size) {
        // The reported size is ignored; a full rebind is the only response to a new page.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ShuffledVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShuffledVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_videoimg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShuffledVideoViewHolder holder, int position) {
        VideoItem item = items.get(position);
        // The loading animation is reloaded into its own view on every bind, while the thumbnail
        // loads separately.
        Glide.with(activity).load(R.drawable.stylish_loader).into(holder.loadingImage);
        // The center crop runs first, so the 1 px rounding applies to the cropped frame.
        Glide.with(activity).load(item.getThumbUrl())
                .apply(new RequestOptions().transform(new Transformation[]{new CenterCrop(), new RoundedCorners(1)})).into(holder.thumbnail);
        // ".../my_funny_clip.mp4" gives the title "my funny clip".
        String fullname = item.getVideoUrl().substring(item.getVideoUrl().lastIndexOf('/') + 1);
        // Underscores become spaces, then the last dot and everything after it go, e.g.
        // "a.b_c.mp4" gives "a.b c". A URL with no slash uses the whole string, since lastIndexOf
        // returns -1 and the substring starts at 0.
        holder.title.setText(fullname.replaceAll("_", " ").replaceFirst("\\.[^.]*$", ""));
        holder.title.setBackgroundColor(ContextCompat.getColor(activity, colors[position % 6]));
        // The click listener gets the holder and the item bound now, so a recycled tile acts on
        // its current video.
        holder.mainLayout.setOnClickListener(new ShuffledCategoryClickListener(this, holder, item));
    }

    /**
     * Inner, not static, so every holder keeps a reference to its adapter.
     */
    public class ShuffledVideoViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;
        public ImageView loadingImage;
        public LinearLayout mainLayout;

        ShuffledVideoViewHolder(View view) {
            super(view);
            mainLayout = view.findViewById(R.id.ll_main_lay);
            thumbnail = view.findViewById(R.id.videoimg);
            title = view.findViewById(R.id.videoname);
            loadingImage = view.findViewById(R.id.loadinggifview);
        }
    }
}
