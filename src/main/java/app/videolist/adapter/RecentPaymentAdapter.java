/*
 * Binds PaymentItem entries into small cards showing an image, the name and the amount. The items
 * list is held by reference, so the caller must call a notify method after changing it. Each card
 * binds with its own view holder, which looks its views up once.
 */
package app.videolist.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.repperappzone.original.casinogames.watchvideo.R;

import app.videolist.model.PaymentItem;

import java.util.ArrayList;

/**
 * The dashboard's strip of recent payments.
 */
public class RecentPaymentAdapter extends RecyclerView.Adapter<RecentPaymentAdapter.PaymentViewHolder> {
    final Activity activity;
    final ArrayList<PaymentItem> items;

    public RecentPaymentAdapter(Activity activity, ArrayList<PaymentItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_recent_payment with attachToRoot false, since RecyclerView adds the view
        // itself.
        return new PaymentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        PaymentItem item = items.get(position);
        holder.name.setText(item.getName());
        // The amount string is shown as stored, after a rupee sign and a space, e.g. "50" becomes
        // "₹ 50".
        holder.amount.setText("₹ " + item.getAmount());
        // The image field is handed to Glide as is; stylish_loader stays on screen until the load
        // finishes.
        Glide.with(activity).load(item.getImage()).placeholder(R.drawable.stylish_loader).into(holder.image);
    }

    /**
     * Looks up the three views once per inflated item, so binding only sets their content.
     */
    static class PaymentViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView amount;

        PaymentViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imgPayment);
            name = view.findViewById(R.id.tvPaymentName);
            amount = view.findViewById(R.id.tvPaymentAmount);
        }
    }
}
