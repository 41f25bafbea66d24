/*
 * Hosts the vertical reels pager, built in code as a RecyclerView that snaps one page at a time,
 * with loading, status, back and stats overlays on top. Pages are requested through loadMoreReels,
 * which asks for currentPage and then increments it. Results arrive off the main thread and are
 * posted back through mainHandler. The fragment owns the reels list the adapter reads and the
 * player manager keyed by positions in that list, so restartContent clears both together.
 * Lifecycle callbacks pause, resume and finally release the players, the view timer and the ad
 * manager.
 */
package com.obdaza.ui.reels;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;

import app.callbacks.NavClickListener;

/**
 * The reels feed: full-screen short videos paged vertically. Pages come from ReelsApiManager
 * (ReelsFragment$7 hands them to ReelsLoadResultTask), reels already seen are skipped
 * (ViewedReelsManager, ViewedTimerManager), and ReelsAdManager places interstitials between them.
 * The ids seen so far and the last position are kept in the "reels_prefs" preferences.
 */
public class ReelsFragment extends Fragment {
    /**
     * Raw list shared by reference with ReelsAdapter; the players are keyed by indexes into it.
     */
    public final ArrayList reels = new ArrayList();
    public final ArrayList loadedReels = new ArrayList();
    /**
     * Holds the ids read from the "known_reel_ids" preference in onCreate, stored as Integer
     * values.
     */
    public final HashSet knownReelIds = new HashSet();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Same object as mainHandler, so when onDestroy clears mainHandler it also drops anything
     * posted through this name.
     */
    public final Handler handler = mainHandler;

    public SharedPreferences prefs;
    public RecyclerView recyclerView;
    public ReelsAdapter adapter;
    public ReelsApiManager apiManager;
    public ReelsPlayerManager playerManager;
    public ReelsAdManager adManager;
    public ViewedReelsManager viewedReelsManager;
    public ViewedTimerManager viewedTimerManager;
    public ProgressBar progressBar;
    public TextView statusText;
    public ImageButton statsButton;
    public ReelsStatsDialog statsDialog;

    public boolean isLoading;
    /**
     * Checked first by loadMoreReels; while it is false no page is requested, until restartContent
     * sets it again.
     */
    public boolean hasMoreData = true;
    public boolean hasNewContent;
    public boolean isFirstLoadAfterReset;
    public boolean resetRequested;
    public boolean newContent;
    public int emptyRetryCount;
    public int savedPosition;
    /**
     * The next page to request, 1-based; loadMoreReels uses it and then increments it.
     */
    public int currentPage = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        prefs = context.getSharedPreferences("reels_prefs", Context.MODE_PRIVATE);
        savedPosition = prefs.getInt("last_position", 0);
        String known = prefs.getString("known_reel_ids", null);
        if (known == null || known.isEmpty()) {
            // Nothing known yet: the first page counts as the first load after a reset.
            isFirstLoadAfterReset = true;
        } else {
            // A stored value like "3, 7,x" yields ids 3 and 7. trim drops the spaces, and the bad
            // "x" is caught below.
            for (String id : known.split(",")) {
                try {
                    knownReelIds.add(Integer.parseInt(id.trim()));
                } catch (NumberFormatException e) {
                    // A damaged entry is skipped.
                }
            }
        }
        apiManager = new ReelsApiManager();
        viewedReelsManager = new ViewedReelsManager(context);
        viewedTimerManager = new ViewedTimerManager(viewedReelsManager);
        playerManager = new ReelsPlayerManager(context);
        adManager = new ReelsAdManager(requireActivity(), new AdsConfig());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Each fling settles on exactly one full-screen reel, which lets the scroll listener treat
        // the first completely visible item as the current page.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        // A new view gets a new adapter over the same reels list, so items loaded before the view
        // was destroyed show again.
        adapter = new ReelsAdapter(reels, playerManager, apiManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ReelsFragment$5(this));
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        statusText = new TextView(context);
        statusText.setTextColor(Color.WHITE);
        statusText.setGravity(Gravity.CENTER);
        statusText.setVisibility(View.GONE);
        root.addView(statusText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ImageButton back = new ImageButton(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setBackgroundColor(Color.TRANSPARENT);
        back.setOnClickListener(new NavClickListener(this, 1));
        root.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        statsButton = new ImageButton(context);
        statsButton.setImageResource(android.R.drawable.ic_menu_info_details);
        statsButton.setBackgroundColor(Color.TRANSPARENT);
        statsButton.setOnClickListener(v -> showStatsDialog());
        root.addView(statsButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (reels.isEmpty()) {
            // Only an empty list starts loading; a recreated view keeps the list the fragment
            // already holds.
            loadMoreReels();
        }
    }

    /**
     * Requests the next page unless the feed has ended. The scroll listener asks only while no page
     * is loading; ReelsLoadResultTask asks again for the next page while the one it got (all
     * viewed) still counts as loading.
     */
    public void loadMoreReels() {
        if (!hasMoreData) {
            return;
        }
        isLoading = true;
        if (reels.isEmpty()) {
            // The spinner shows only for an empty feed; later pages load while the current reel
            // stays on screen.
            showLoading(true);
        }
        // Example: with currentPage 1 this requests page 1 and leaves currentPage at 2.
        apiManager.loadReels(currentPage++, new ReelsFragment$7(this));
    }

    /** Starts the feed over from its first page, as after a reset. */
    public void restartContent() {
        resetRequested = true;
        isFirstLoadAfterReset = true;
        hasMoreData = true;
        isLoading = false;
        emptyRetryCount = 0;
        currentPage = 1;
        savedPosition = 0;
        // Resetting the preference means the next onCreate reads 0 instead of a position in the
        // old list.
        prefs.edit().putInt("last_position", 0).apply();
        if (playerManager != null) {
            // Players are keyed by position, and bind reuses an existing player without changing
            // its media, so every player is released before the list is refilled. The key set is
            // copied first so the loop does not walk the map it shrinks.
            for (Object position : new ArrayList(playerManager.players.keySet())) {
                playerManager.releasePlayer((Integer) position);
            }
        }
        reels.clear();
        if (adapter != null) {
            // The adapter is notified before the new page arrives, so the pager shows no stale
            // pages in between.
            adapter.notifyDataSetChanged();
        }
        if (statusText != null) {
            statusText.setVisibility(View.GONE);
        }
        // isLoading was just cleared and hasMoreData set, so this request always goes out.
        loadMoreReels();
    }

    /** Opens the viewing statistics; resetting them there starts the feed over. */
    public void showStatsDialog() {
        statsDialog = new ReelsStatsDialog(requireActivity(), viewedReelsManager);
        statsDialog.resetListener = this::restartContent;
        statsDialog.show();
    }

    public void showLoading(boolean loading) {
        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    public void showEmptyState() {
        if (statusText != null) {
            statusText.setText("No hay reels disponibles");
            statusText.setVisibility(View.VISIBLE);
        }
    }

    public void showEndOfContent() {
        // The message shows only when nothing is left in the list; while reels are still listed it
        // stays hidden.
        if (statusText != null && reels.isEmpty()) {
            statusText.setText("¡Has llegado al final!");
            statusText.setVisibility(View.VISIBLE);
        }
    }

    /** The screen stays on while a reel plays. */
    public void updatePageState(boolean playing) {
        if (recyclerView != null) {
            recyclerView.setKeepScreenOn(playing);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerManager != null) {
            // Leaving the screen pauses the active reel, and updatePageState below lets the screen
            // turn off again.
            playerManager.pause();
        }
        updatePageState(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing resumes before the first page has arrived; resume itself also needs an active
        // position of at least 0.
        if (playerManager != null && !reels.isEmpty()) {
            playerManager.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending posts are dropped first, so load results and other queued tasks cannot touch the
        // fragment after the managers below are released.
        mainHandler.removeCallbacksAndMessages(null);
        if (playerManager != null) {
            playerManager.release();
        }
        if (viewedTimerManager != null) {
            viewedTimerManager.release();
        }
        if (adManager != null) {
            adManager.release();
        }
    }
}
