package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.view.Gravity;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import app.home.HomeFragment2;

import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.navigation.NavigationView;

import io.reactivex.rxjava3.functions.Action;
import ui.media.DownloadsAdapter;

/**
 * Handlers bound to one screen object; which one runs depends on what the caller registers it as:
 * BaseActivity's Cast state listener, the background task that stores a finished download of the
 * downloads list, and the home drawer's item listener.
 */
public final class i_2 implements CastStateListener, Action,
        NavigationView.OnNavigationItemSelectedListener {

    private final Object target;

    public i_2(Object target) {
        this.target = target;
    }

    /** The main screen shows no Cast introduction, so a new Cast state changes nothing there. */
    @Override
    public void onCastStateChanged(int newState) {
    }

    /** Stores the download the row just built (DownloadsAdapter.currentDownload) in the database. */
    @Override
    public void run() {
        DownloadsAdapter adapter = ((DownloadsAdapter.DownloadViewHolder) target).getAdapter();
        adapter.presenter.downloadDao.insert(adapter.currentDownload);
    }

    /** The drawer's entries act through their own views; picking one just closes the drawer. */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        ((HomeFragment2) target).binding.drawerLayout.closeDrawer(Gravity.START);
        return true;
    }
}
