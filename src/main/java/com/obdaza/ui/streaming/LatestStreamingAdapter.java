/*
 * RecyclerView adapter over a list of Media (items) that the caller assigns, drawn with a context
 * the caller also assigns. Each row shows a poster, a name and a VIP label; VIP items get a red
 * border and all others white. context must be set before any row binds, because colours, strings
 * and image loading all read it. Row clicks go to LatestStreamingClickListener, which reaches
 * context back through StreamingViewHolder.getAdapter.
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

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import androidx.core.content.ContextCompat;

import app.databinding.CircleAvatarItemBinding;

import app.ads2.AppUtils;

import java.util.List;

public class LatestStreamingAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Media> items;
    /**
     * Placeholders only. Both colours are overwritten on every bind before use, so -1 never
     * reaches a border.
     */
    public int vipBorderColor = -1, defaultBorderColor = -1;

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items is assigned.
        if (items != null) return items.size();
        return 0;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initialValue = CircleAvatarItemBinding.INITIAL_VALUE;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent is false because RecyclerView adds the row view itself. Null means no
        // DataBindingComponent is used.
        CircleAvatarItemBinding binding = (CircleAvatarItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_streaming, parent, false, null);
        return new StreamingViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        StreamingViewHolder holder = (StreamingViewHolder) viewHolder;
        defaultBorderColor = ContextCompat.getColor(context, R.color.white);
        vipBorderColor = ContextCompat.getColor(context, R.color.red_A700);
        final Media media = items.get(position);
        AppUtils.loadImage(context,media.getPosterPath(),holder.binding.avatarImage);
        // Only vip == 1 counts as VIP. Any other value, 0 included, gets the white border.
        int borderColor = media.getVip() == 1 ? vipBorderColor : defaultBorderColor;
        holder.binding.avatarImage.setBorderColor(borderColor);
        holder.binding.nameText.setText(media.getName());
        // A new listener is built on each bind and captures this position's Media, so a recycled
        // row opens the item it now shows.
        LatestStreamingClickListener clickListener = new LatestStreamingClickListener(holder,media);
        holder.binding.container.setOnClickListener(clickListener);
        // Non-VIP rows get empty text and GONE. That clears a label a recycled row may carry from
        // a VIP item.
        String subscription = media.getVip() == 1 ? context.getString(R.string.vip) : "";
        holder.binding.subtitleText.setText(subscription);
        holder.binding.subtitleText.setVisibility(media.getVip() == 1 ? View.VISIBLE : View.GONE);

    }

    /**
     * Declared as an inner class so getAdapter can return the enclosing adapter instance.
     */
    public class StreamingViewHolder extends RecyclerView.ViewHolder {
        public static final int INITIAL_VALUE = 0;
        public final CircleAvatarItemBinding binding;
        public StreamingViewHolder(@NonNull CircleAvatarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Click listeners use this to read the adapter's context.
         */
        public LatestStreamingAdapter getAdapter() {
            return LatestStreamingAdapter.this;
        }
    }
}
