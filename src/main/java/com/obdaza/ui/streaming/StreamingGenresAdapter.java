/*
 * Paged adapter for genre results. Lists arrive through submitList and are compared with
 * DIFF_CALLBACK, so only items that changed rebind. Each row uses the two-line layout: poster,
 * name, and a VIP subtitle, with a red border when vip is 1 and white otherwise. Row clicks go to
 * GenresItemClickListener, which gets the context back through ItemViewHolder.getAdapter.
 */
package com.obdaza.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import androidx.core.content.ContextCompat;

import app.databinding.ProfileHeaderBinding;

import androidx.paging.PagedListAdapter;

import app.ads2.AppUtils;

public class StreamingGenresAdapter extends PagedListAdapter {
    /**
     * Two items are the same item when their ids are equal, and have the same contents when
     * Media.equals holds. Ids must be non-null, since a null old id throws NullPointerException.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {

        @Override
        public final boolean areContentsTheSame(Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final Context context;
    /**
     * Placeholders; both are overwritten on every bind.
     */
    public int vipBorderColor = -1, defaultBorderColor = -1;

    public StreamingGenresAdapter(Context context) {
        // DIFF_CALLBACK is what decides which rows change when a new paged list is submitted.
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initialValue = ProfileHeaderBinding.INITIAL_VALUE;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        ProfileHeaderBinding binding = (ProfileHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_streaming_twolines, parent, false, null);
        return new ItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // getItem also asks the paged list to load pages around this position. It returns null for
        // a placeholder that has not loaded yet, and this bind expects a loaded item.
        final Media media = (Media) getItem(position);
        defaultBorderColor = ContextCompat.getColor(context, R.color.white);
        vipBorderColor = ContextCompat.getColor(context, R.color.red_A700);
        AppUtils.loadImage(this.context,media.getPosterPath(),holder.binding.avatar);
        // Only vip == 1 gets the red border; for example, vip 0 gives white.
        int borderColor = media.getVip() == 1 ? vipBorderColor : defaultBorderColor;
        holder.binding.avatar.setBorderColor(borderColor);
        holder.binding.titleText.setText(media.getName());
        // A new listener per bind holds this position's Media, so a recycled row opens its current
        // item.
        GenresItemClickListener clickListener = new GenresItemClickListener(holder,media);
        holder.binding.container.setOnClickListener(clickListener);
        // Non-VIP rows get empty, hidden text, which clears a VIP label left over from an earlier
        // item.
        String subscription = media.getVip() == 1 ? context.getString(R.string.vip) : "";
        holder.binding.subtitleText.setText(subscription);
        holder.binding.subtitleText.setVisibility(media.getVip() == 1 ? View.VISIBLE : View.GONE);
    }




    /**
     * Declared as an inner class so getAdapter can return the enclosing adapter for click
     * handling.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int INITIAL_VALUE = 0;
        public final ProfileHeaderBinding binding;
        public ItemViewHolder(@NonNull ProfileHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public StreamingGenresAdapter getAdapter() {
            return StreamingGenresAdapter.this;
        }
    }


}
