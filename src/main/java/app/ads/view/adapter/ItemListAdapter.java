/*
 * Backs the horizontal picture strips on the frame and puzzle screens. Each item is a square
 * ImageView that Glide fills from a Uri. A tap sends this adapter and the holder's position to the
 * listener. Callers store selectedIndex here, and the adapter itself never reads it.
 */
package app.ads.view.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A row of pictures, each item a Uri shown through Glide; a tap goes to the listener.
 */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemHolder> {
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter<?> adapter, int position);
    }

    public final List<Uri> items;
    public final OnItemClickListener listener;
    /**
     * Starts at 0, so when nothing has been tapped the first item counts as selected.
     */
    public int selectedIndex;

    public ItemListAdapter(List<Uri> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public Uri getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // Items are squares as tall as the RecyclerView. For example, a strip 120 px high gives
        // 120x120 items, so the strip must already have its height when holders are created.
        int size = parent.getHeight();
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Glide loads in the background; into() on a recycled ImageView replaces that view's
        // earlier request with this position's Uri.
        Glide.with(holder.itemView).load(getItem(position)).into((ImageView) holder.itemView);
    }

    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an item is being
            // removed, and that value is passed on unchanged.
            listener.onItemClick(ItemListAdapter.this, getAdapterPosition());
        }
    }
}
