/*
 * Feeds a RecyclerView grid of videos in which every fifth cell is a native ad slot and the other
 * cells show a thumbnail and a title taken from the item's video URL. getItemViewType picks the
 * cell kind from the position alone. onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills it: content cells get Glide images, a cycled background color and a
 * CategoryItemClickListener, while ad cells hand their container to AdHelper. The click listener
 * and CategoryVideoLauncher read this adapter's items, activity and category fields when a video
 * is opened.
 */
package app.videolist.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.Transformation;
import com.repperappzone.original.casinogames.watchvideo.R;

import app.videolist.model.VideoItem;

import daily.watch.video.status.OldDataPack.ads.AdHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept by reference, so the click listener builds its playlist from
     * whatever this list holds at click time.
     */
    ArrayList<VideoItem> items;
    Activity activity;
    /**
     * Passed on unchanged as the "categoryname" extra when a video is launched; the adapter itself
     * never reads it.
     */
    String category;
    /**
     * Color resource ids cycled by position in onBindViewHolder; with six entries, position % 6
     * always lands inside the array.
     */
    private final int[] colors = new int[]{R.color.c1, R.color.c2, R.color.c3, R.color.c4, R.color.c5, R.color.c6};

    public CategoryAdapter(Activity activity, ArrayList<VideoItem> itemList, String category) {
        this.items = itemList;
        this.activity = activity;
        this.category = category;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 4, 9, 14 and so on are ad cells. Item indexes are not shifted for them, so a
        // content cell reads items at its own adapter position.
        if (position % 5 == 4) {
            return 1; // Ad
        }
        return 0; // Content
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new CategoryVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_videoimg, parent, false));
        } else if (viewType == 1) {
            return new CategoryAdViewHolder((LayoutInflater.from(parent.getContext())).inflate(R.layout.item_facebook_native_ad, parent, false));
        }

        // Reached only for a view type other than 0 or 1, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The type is recomputed from the position rather than read from the holder; both come
        // from getItemViewType, so they agree.
        int viewType = getItemViewType(position);

        if (viewType == 0) {
            final CategoryVideoViewHolder holder = (CategoryVideoViewHolder) viewHolder;
            final VideoItem item = items.get(position);
            // CenterCrop runs first to fill the thumbnail bounds, then RoundedCorners(1) rounds
            // the cropped bitmap with a one-pixel radius; the array order is the order applied.
            RequestOptions options = new RequestOptions()
                    .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(1)});
            Glide.with(activity).load(R.drawable.stylish_loader).into(holder.loadingImage);
            Glide.with(activity).load(item.getThumbUrl()).apply(options).into(holder.thumbnail);
            // Example: ".../my_funny_clip.mp4" gives "my_funny_clip.mp4" and then the title "my
            // funny clip". The text from the last '.' on is dropped; a name without '.' stays
            // whole.
            String fullname = item.getVideoUrl().substring(item.getVideoUrl().lastIndexOf('/') + 1);
            holder.title.setText(fullname.replaceAll("_", " ").replaceFirst("\\.[^.]*$", ""));
            // Example: position 3 uses colors[3], R.color.c4, and position 5 uses colors[5],
            // R.color.c6, because position 4 is an ad cell and takes no color.
            holder.title.setBackgroundColor(ContextCompat.getColor(activity, colors[position % 6]));

            // A new listener replaces the previous one on every bind, so a recycled holder always
            // opens the item it currently shows.
            holder.mainLayout.setOnClickListener(new CategoryItemClickListener(this, holder, item));

        } else if (viewType == 1) {
            try {
                CategoryAdViewHolder adHolder = (CategoryAdViewHolder) viewHolder;

                if (adHolder.adContainer != null) {
                    // Holders are recycled, so the container is cleared first; otherwise a reused
                    // ad cell would keep the previous ad's views when loadNativeAd fills it again.
                    adHolder.adContainer.removeAllViews();
                }

                adHolder.adText.setVisibility(View.GONE);
                adHolder.adContainer.setVisibility(View.VISIBLE);
                AdHelper.loadNativeAd(activity, adHolder.adContainer);

            } catch (Exception e) {
                // Any exception on the ad path, such as a view missing from the inflated layout,
                // is printed and that cell is left as it is; content cells are unaffected.
                System.out.println(e.toString());
            }
        }

    }

    /**
     * Holder for ad cells; both views are looked up once in item_facebook_native_ad, and
     * findViewById returns null if an id is absent.
     */
    public class CategoryAdViewHolder extends RecyclerView.ViewHolder {

        LinearLayout adContainer;
        TextView adText;

        CategoryAdViewHolder(View itemView) {
            super(itemView);
            adText = itemView.findViewById(R.id.txtAdvertiseLibrary);
            adContainer = itemView.findViewById(R.id.llFacebookNative);
        }
    }

    /**
     * Holder for content cells; it sizes the thumbnail container from the screen metrics once,
     * when the holder is created, and every recycled use keeps that size.
     */
    public class CategoryVideoViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;
        public LinearLayout mainLayout, thumbnailContainer;
        public ImageView loadingImage;
        public CardView cardView;
        private final int itemWidth;
        private final int itemHeight;

        public CategoryVideoViewHolder(View view) {
            super(view);
            mainLayout = view.findViewById(R.id.ll_main_lay);
            thumbnail = view.findViewById(R.id.videoimg);
            thumbnailContainer = view.findViewById(R.id.ll_videoimg);
            title = view.findViewById(R.id.videoname);
            loadingImage = view.findViewById(R.id.loadinggifview);
            cardView = view.findViewById(R.id.mycardview);
            //calculate width and height of video thumbnail container
            int screen_width = itemView.getResources().getDisplayMetrics().widthPixels;
            int screen_height = itemView.getResources().getDisplayMetrics().heightPixels;
            int padding = itemView.getResources().getDimensionPixelSize(R.dimen.layoutpadding) * 2;
            // Example: a 1080×1920 screen with a layoutpadding of 16 px gives padding 32,
            // itemWidth (1080-32)/2 = 524 and itemHeight (1920-32)/2 - 130 = 814.
            itemWidth = (screen_width - padding) / 2;
            itemHeight = ((screen_height - padding) / 2) - 130;
            ViewGroup.LayoutParams layoutParams = thumbnailContainer.getLayoutParams();
            // Continuing the example, hvw = (814-524)/3 = 96, so the container is 524 wide and
            // 814-96 = 718 tall. If itemHeight were smaller than itemWidth, hvw would be negative
            // and the height would grow instead. Integer division drops remainders at each step.
            int hvw = (itemHeight - itemWidth) / 3;
            layoutParams.height = itemHeight - hvw;
            layoutParams.width = itemWidth;
            thumbnailContainer.setLayoutParams(layoutParams);
        }
    }
}
