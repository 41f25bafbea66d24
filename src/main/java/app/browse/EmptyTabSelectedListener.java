package app.browse;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab callbacks registered by BrowseFragment intentionally do nothing.
 */
public final class EmptyTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void a(TabLayout.Tab tab) {
        
    }
}
