/*
 * Adapter for related items. It uses the same row layout and border colours as
 * LatestStreamingAdapter but shows no VIP label. items and context are public and set by the
 * caller; a null items list shows no rows. Clicks go through RelatedStreamingClickListener, which
 * finishes the current screen before opening the chosen one.
 */
package com.obdaza.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import androidx.core.content.ContextCompat;

import app.databinding.CircleAvatarItemBinding;

import app.ads2.AppUtils;

import java.util.List;

public class RelatedstreamingAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Media> items;
    /**
     * Placeholders only, overwritten on every bind before being used.
     */
    public int vipBorderColor = -1, defaultBorderColor = -1;

    @Override
    public final int getItemCount() {
        if (items != null) return items.size();
        return 0;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initialValue = CircleAvatarItemBinding.INITIAL_VALUE;
        // attachToParent is false because RecyclerView attaches the row view itself.
        CircleAvatarItemBinding binding = (CircleAvatarItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_streaming, parent, false);
        return new StreamingViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        StreamingViewHolder holder = (StreamingViewHolder) viewHolder;
        final Media media = items.get(position);
        // This is the row view's context, which is the parent's context used at inflation. It goes
        // to the click listener, which casts it to Activity. The context field is used for the
        // image and colours instead.
        Context context = holder.binding.avatarImage.getContext();
        AppUtils.loadImage(this.context,media.getPosterPath(),holder.binding.avatarImage);
        defaultBorderColor = ContextCompat.getColor(this.context, R.color.white);
        vipBorderColor = ContextCompat.getColor(this.context, R.color.red_A700);
        // Only vip == 1 gets the red border; every other value gets white.
        holder.binding.avatarImage.setBorderColor(media.getVip() == 1 ? vipBorderColor : defaultBorderColor);
        holder.binding.nameText.setText(media.getName());
        // Built per bind so each row's listener holds the Media it currently shows.
        RelatedStreamingClickListener clickListener = new RelatedStreamingClickListener(context,media);
        holder.binding.container.setOnClickListener(clickListener);
    }

    /**
     * Holds only the binding. Its listener receives a context directly, so this holder needs no
     * way back to the adapter.
     */
    public class StreamingViewHolder extends RecyclerView.ViewHolder {
        public static final int INITIAL_VALUE = 0;
        public final CircleAvatarItemBinding binding;
        public StreamingViewHolder(@NonNull CircleAvatarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
