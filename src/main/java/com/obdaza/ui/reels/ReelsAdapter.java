/*
 * Builds each reel page entirely in code and binds it to one item of the feed list it shares with
 * ReelsFragment. onCreateViewHolder makes a black full-screen FrameLayout. Its ReelHolder stacks a
 * player view without controls under a bottom info panel. onBindViewHolder fills the texts,
 * attaches the button listeners and hands the page's video to ReelsPlayerManager, keyed by adapter
 * position. The player and API managers are held weakly, so each use first checks that they still
 * exist, and a missing manager just skips the playback work.
 */
package com.obdaza.ui.reels;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.obdaza.ui.reels.cache.SimpleAdsCacheManager;

import java.io.File;

import java.lang.ref.WeakReference;
import java.util.List;

import app.ui.listeners.MixedActionClickListener;
import app.ui.listeners.MultiActionClickListener4;

/**
 * One full-screen page per reel: its video (from the player manager), title and author, a "more"
 * button opening its external link and a share button. An ad's video is cached (SimpleAdsCacheManager).
 */
public final class ReelsAdapter extends RecyclerView.Adapter<ReelsAdapter.ReelHolder> {
    /**
     * This is the same list object the fragment fills and clears, so adapter positions index it
     * directly and the fragment notifies the adapter after changing it.
     */
    public final List<ReelsApiManager.ReelModel> reels;
    public final WeakReference<ReelsPlayerManager> playerManagerRef;
    public final WeakReference<ReelsApiManager> apiManagerRef;
    /**
     * Set by setCurrentPosition and also written directly by the fragment's scroll listener.
     */
    public int currentPosition;

    public ReelsAdapter(List<ReelsApiManager.ReelModel> reels, ReelsPlayerManager playerManager, ReelsApiManager apiManager) {
        this.reels = reels;
        this.playerManagerRef = new WeakReference<>(playerManager);
        this.apiManagerRef = new WeakReference<>(apiManager);
    }

    /** The page now on screen; its player plays. */
    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        ReelsPlayerManager manager = playerManagerRef.get();
        // Out-of-range positions, such as -1 or a position past the end after the list was
        // cleared, only update the field and start nothing.
        if (manager != null && position >= 0 && position < reels.size()) {
            manager.playAt(position);
        }
    }

    @Override
    public int getItemCount() {
        return reels.size();
    }

    @NonNull
    @Override
    public ReelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.setBackgroundColor(Color.BLACK);
        return new ReelHolder(page);
    }

    @Override
    public void onBindViewHolder(@NonNull ReelHolder holder, int position) {
        ReelsApiManager.ReelModel reel = reels.get(position);
        holder.title.setText(reel.title);
        // A null author shows an empty line rather than "@null".
        holder.author.setText(reel.author != null ? "@" + reel.author : "");
        holder.more.setOnClickListener(new MixedActionClickListener(this, reel, holder.itemView.getContext(), 1));
        holder.share.setOnClickListener(new MultiActionClickListener4(this, reel, holder.itemView.getContext(), 1));
        String videoUrl = reel.videoUrl;
        if (reel.isAd) {
            // An ad plays from the cache once its video is there; until then it streams and is cached.
            SimpleAdsCacheManager cache = SimpleAdsCacheManager.getInstance(holder.itemView.getContext());
            // The cache is keyed by the id as text, so id 42 looks up "42". A hit replaces the
            // stream URL with a file URI of the cached copy.
            File cached = cache.getCachedAd(String.valueOf(reel.id));
            if (cached != null) {
                videoUrl = android.net.Uri.fromFile(cached).toString();
            } else {
                cache.cacheAd(String.valueOf(reel.id), reel.videoUrl);
            }
        }
        ReelsPlayerManager manager = playerManagerRef.get();
        if (manager != null) {
            // Players are keyed by adapter position, so when a recycled holder is bound to another
            // position its view is switched to that position's player.
            manager.bind(position, videoUrl, holder.playerView);
        }
    }

    public static final class ReelHolder extends RecyclerView.ViewHolder {
        public final StyledPlayerView playerView;
        public final TextView title;
        public final TextView author;
        public final Button more;
        public final Button share;

        public ReelHolder(FrameLayout page) {
            super(page);
            playerView = new StyledPlayerView(page.getContext());
            // No on-screen controls are shown, so play and pause come only from
            // ReelsPlayerManager.
            playerView.setUseController(false);
            page.addView(playerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            LinearLayout info = new LinearLayout(page.getContext());
            info.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(page.getContext());
            title.setTextColor(Color.WHITE);
            author = new TextView(page.getContext());
            author.setTextColor(Color.LTGRAY);
            LinearLayout buttons = new LinearLayout(page.getContext());
            more = new Button(page.getContext());
            more.setText("Ver más");
            share = new Button(page.getContext());
            share.setText("Compartir");
            buttons.addView(more);
            buttons.addView(share);
            info.addView(title);
            info.addView(author);
            info.addView(buttons);
            // Added after the player view, so the info panel draws on top of the video, pinned to
            // the bottom edge.
            page.addView(info, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }
}
