package app.home;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pauses featured-list auto-scroll during user interaction and restarts it once the list is idle.
 */
public final class HomeScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFragment2 fragment;

    public HomeScrollListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        HomeFragment2 homeFragment = this.fragment;

        // Pause or resume auto-scroll based on scroll state
        if (newState == 1 || newState == 2) {
            // Cancel auto-scroll while the list is dragged or settling
            Handler handler = homeFragment.handler;
            if (handler != null) {
                handler.removeCallbacks(homeFragment.autoScrollTask);
            }
        } else if (newState == 0) {
            // Restart auto-scroll when scrolling stops
            homeFragment.restartAutoScroll();
        }
    }
}
