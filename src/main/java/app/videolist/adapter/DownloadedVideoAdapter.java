/*
 * Lists local video file paths as tiles showing the file name, a thumbnail loaded by Glide from
 * the file and a background color cycling through six. Binding creates a fresh
 * DownloadedItemClickListener for each tile. That listener reads activity and paths back from the
 * adapter, so both fields stay package-visible. The paths list is held, not copied, so the
 * caller's changes show only after a notify call.
 */
package app.videolist.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.repperappzone.original.casinogames.watchvideo.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The grid of downloaded video files; a tap plays one.
 */
public class DownloadedVideoAdapter extends RecyclerView.Adapter<DownloadedVideoAdapter.DownloadedViewHolder> {
    final Activity activity;
    final ArrayList<String> paths;
    /**
     * Six colors cycle by position, e.g. position 7 takes 7 % 6 = 1, which is c2.
     */
    private final int[] colors = new int[]{R.color.c1, R.color.c2, R.color.c3, R.color.c4, R.color.c5, R.color.c6};

    public DownloadedVideoAdapter(Activity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @NonNull
    @Override
    public DownloadedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new DownloadedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_videoimg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadedViewHolder holder, int position) {
        String path = paths.get(position);
        // Only the last path segment is shown, extension included, e.g. /x/clip.mp4 shows
        // clip.mp4.
        holder.title.setText(new File(path).getName());
        holder.title.setBackgroundColor(ContextCompat.getColor(activity, colors[position % 6]));
        // Glide draws a frame of the local file; with(activity) ties the request to the activity's
        // lifecycle.
        Glide.with(activity).load(Uri.fromFile(new File(path))).into(holder.thumbnail);
        // A new listener on every bind keeps a recycled tile pointing at its current path.
        holder.mainLayout.setOnClickListener(new DownloadedItemClickListener(this, path));
    }

    static class DownloadedViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout mainLayout;
        final ImageView thumbnail;
        final TextView title;

        DownloadedViewHolder(View view) {
            super(view);
            mainLayout = view.findViewById(R.id.ll_main_lay);
            thumbnail = view.findViewById(R.id.videoimg);
            title = view.findViewById(R.id.videoname);
        }
    }
}
