package com.criteo.publisher;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.navigation.NavigationBarView;
import com.obdaza.R;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.reels.ReelsFragment;
import com.obdaza.ui.streaming.StreamingFragment;
import com.obdaza.ui.streaming.StreamingetailsActivity;

import app.browse.BrowseFragment;
import app.home.HomeFragment2;

/**
 * BaseActivity's bottom navigation: home, live TV, reels and browse switch the shown fragment, the other items
 * (my list) do what the same items of the options menu do. For the streaming details
 * screen it forgets the Cast introduction overlay once the user dismissed it.
 */
public final class s0_2 implements NavigationBarView.OnItemSelectedListener,
        IntroductoryOverlay.OnOverlayDismissedListener {

    private final Object target;

    public s0_2(Object target) {
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        BaseActivity activity = (BaseActivity) target;
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            activity.showFragment(new HomeFragment2(), HomeFragment2.class.getSimpleName());
        } else if (id == R.id.navigation_live) {
            activity.showFragment(new StreamingFragment(), StreamingFragment.class.getSimpleName());
        } else if (id == R.id.navigation_reels) {
            activity.showFragment(new ReelsFragment(), ReelsFragment.class.getSimpleName());
        } else if (id == R.id.navigation_browse) {
            activity.showFragment(new BrowseFragment(), BrowseFragment.class.getSimpleName());
        } else {
            activity.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onOverlayDismissed() {
        ((StreamingetailsActivity) target).introOverlay = null;
    }
}
