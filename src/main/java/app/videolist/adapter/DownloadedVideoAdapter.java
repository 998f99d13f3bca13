package app.videolist.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.repperappzone.original.casinogames.watchvideo.R;

import daily.watch.video.status.ActivityUIData.VideoPlayActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * The grid of downloaded video files; a tap plays one.
 */
public class DownloadedVideoAdapter extends RecyclerView.Adapter<DownloadedVideoAdapter.DownloadedViewHolder> {
    final Activity activity;
    final ArrayList<String> paths;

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
        return new DownloadedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_videoimg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadedViewHolder holder, int position) {
        String path = paths.get(position);
        holder.title.setText(new File(path).getName());
        Glide.with(activity).load(Uri.fromFile(new File(path))).into(holder.thumbnail);
        holder.mainLayout.setOnClickListener(v -> {
            Intent intent = new Intent(activity, VideoPlayActivity.class);
            intent.putExtra("objclass", paths);
            intent.putExtra("justcheck", "downloadalltype");
            intent.putExtra("categoryname", "Downloded");
            intent.putExtra("videourl", path);
            intent.putExtra("thumburl", path);
            activity.startActivity(intent);
        });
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
