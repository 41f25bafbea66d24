/*
 * Builds the browse screen. It inflates the tab layout, sets up the toolbar and logo, and fills a
 * ViewPager2 with genre pages chosen from stored settings. A TabLayoutMediator ties one tab to
 * each page. The options menu is emptied on every prepare, and the home action restarts
 * BaseActivity with the activities above it cleared.
 */
package app.browse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.ads2.AppUtils;
import app.databinding.MainTabsBindingBase;

import com.applovin.impl.wu_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obdaza.R;
import com.obdaza.di.Injectable;
import com.obdaza.ui.base.BaseActivity;

import prefs.SettingsRepository;

public class BrowseFragment extends Fragment implements Injectable {
    public MainTabsBindingBase binding;
    /**
     * Must be assigned before onCreateView, which reads it several times with no null check.
     */
    public SettingsRepository settings;
    public BrowsePagerAdapter pagerAdapter;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (MainTabsBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false, null);
        binding.toolbar.closeButton.setVisibility(View.GONE);
        final AppCompatActivity activity = (AppCompatActivity) requireActivity();
        AppUtils.setupToolbar(activity, binding.toolbar.toolbar, null);
        AppUtils.loadLogo(getActivity(), binding.toolbar.logoView);
        ViewPager2 viewPager = binding.viewPager;
        FragmentManager manager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // The child fragment manager and this fragment's lifecycle tie the page fragments to this
        // fragment rather than to the activity.
        pagerAdapter = new BrowsePagerAdapter(manager, lifecycle);
        // Restricted mode 1 gives a single animated-genres page. Otherwise the sort and filter
        // pages are always added, plus GenresFragment when anime is enabled (1). For example,
        // restricted 0 with anime 1 gives three pages, and with anime 0 gives two.
        if (this.settings.getSettings().getRestrictedMode() == 1) pagerAdapter.addFragment(new GenresAnimatedFragment());
        else {
            pagerAdapter.addFragment(new GenresSortFragment());
            pagerAdapter.addFragment(new GenresFilterFragment());
            if (this.settings.getSettings().getAnimeEnabled().intValue() == 1) pagerAdapter.addFragment(new GenresFragment());
        }
        viewPager.setAdapter(pagerAdapter);
        // Setting the limit to the page count keeps every page's view and observers alive while
        // swiping. For example, three pages give a limit of 3.
        viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        pagerAdapter.notifyDataSetChanged();
        TabLayout tabs = binding.tabLayout;
        wu_2 configurator = new wu_2(this,10);
        // The mediator makes one tab per adapter page. attach must come after setAdapter, because
        // it reads the adapter the pager already holds.
        TabLayoutMediator mediator = new TabLayoutMediator(tabs, binding.viewPager, configurator);
        mediator.attach();
        binding.tabLayout.addOnTabSelectedListener(new EmptyTabSelectedListener());
        this.settings.getSettings();
        this.settings.getSettings();
        this.settings.getSettings().getAnimeEnabled().intValue();
        // Without this, onPrepareOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up button. With CLEAR_TOP, an existing BaseActivity
        // in the task is brought forward and the activities above it are finished.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Clears menu items added by the activity or other fragments each time the menu is
        // prepared, so this screen shows none.
        menu.clear();
    }
}
