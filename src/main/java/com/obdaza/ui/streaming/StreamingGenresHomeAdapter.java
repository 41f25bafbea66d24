/*
 * Paged adapter over Media using the circle-avatar row layout. Each row shows a poster, a name,
 * and a border that is red when vip is 1 and white otherwise; it has no VIP label. Lists arrive
 * through submitList and are diffed by id for identity and by equals for contents. Row clicks go
 * to OpenDetailsClickListener, built from the holder and the item; the holder exposes this adapter
 * through getAdapter.
 */
package com.obdaza.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import androidx.core.content.ContextCompat;

import app.databinding.CircleAvatarItemBinding;

import androidx.paging.PagedListAdapter;

import app.ads2.AppUtils;

public class StreamingGenresHomeAdapter extends PagedListAdapter {
    /**
     * Id equality decides item identity and equals decides whether contents changed. A null id on
     * an old item throws NullPointerException.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {

        @Override
        public final boolean areContentsTheSame(Media oldItem, Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final Context context;
    /**
     * Placeholders, overwritten on each bind before use.
     */
    public int vipBorderColor = -1, defaultBorderColor = -1;

    /**
     * Takes a FragmentActivity, so the stored context is always an activity context.
     */
    public StreamingGenresHomeAdapter(FragmentActivity context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initialValue = CircleAvatarItemBinding.INITIAL_VALUE;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        CircleAvatarItemBinding binding = (CircleAvatarItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_streaming, parent, false, null);
        return new ItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // getItem triggers loading around this position, and returns null for a placeholder that
        // has not loaded yet.
        final Media media = (Media) getItem(position);
        AppUtils.loadImage(context,media.getPosterPath(),holder.binding.avatarImage);
        defaultBorderColor = ContextCompat.getColor(context, R.color.white);
        vipBorderColor = ContextCompat.getColor(context, R.color.red_A700);
        // For example, vip 1 gives the red border and vip 0 gives white.
        int borderColor = media.getVip() == 1 ? vipBorderColor : defaultBorderColor;
        holder.binding.avatarImage.setBorderColor(borderColor);
        holder.binding.nameText.setText(media.getName());
        // A fresh listener per bind, so a recycled row acts on the item it now shows.
        OpenDetailsClickListener clickListener = new OpenDetailsClickListener(holder, media);
        holder.binding.container.setOnClickListener(clickListener);
    }

    /**
     * Declared as an inner class so getAdapter can reach the enclosing adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int INITIAL_VALUE = 0;
        public final CircleAvatarItemBinding binding;
        /** The adapter this row belongs to. */
        public StreamingGenresHomeAdapter getAdapter() {
            return StreamingGenresHomeAdapter.this;
        }

        public ItemViewHolder(@NonNull CircleAvatarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
