/*
 * Wires together a store held by a view model, a DownloadListAdapter and a dialog event channel
 * scoped to the activity. Rows arrive through subscribeDownloads, are filtered off the main thread
 * and are pushed into the adapter. The adapter's selection count drives an action mode whose
 * delete item opens the confirm dialog, and ending the mode clears the selection. All
 * subscriptions share one CompositeDisposable that onStop clears, so the dialog channel is
 * followed anew on every onStart and a download subscription also ends at onStop.
 */
package app.download.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dialogs.DialogSetup;

import app.callbacks.CaptureCallback;
import app.dialog.DismissClickListener;
import app.dialog.HistoryOptionClickListener;
import app.databinding.DownloadListFragmentBinding;

import com.obdaza.R;
import com.obdaza.data.local.entity.Download;
import com.obdaza.ui.base.BaseActivity;

import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.obdaza.ui.downloadmanager.ui.main.DownloadItem;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;
import playback.PlaybackRequest;
import prefs.SettingsManager;
import ui.dialog.CustomDialog;
import android.view.Window;

/**
 * A list of the download manager's downloads, those the filter lets through; it follows the table
 * while started. A finished download opens in the app's player ("from_download"), or with the row
 * menu's "Play with" in another player. A long press
 * selects rows; while any are selected an action mode offers to delete them, after a confirming
 * dialog ("delete_downloads_dialog", whose events CaptureCallback handles) that asks whether the
 * files go too.
 */
public class ForegroundDownloadFragment extends Fragment implements DownloadListAdapter.ClickListener,
        DownloadListAdapter.ItemMenuListener {
    /**
     * Applied to each row before it reaches the adapter; null lets every download through.
     */
    public final Predicate<DownloadItem> filter;
    public DownloadListFragmentBinding binding;
    public DownloadListAdapter downloadAdapter;
    /**
     * The list's view model, which owns the store and so the database access and the delete flag.
     */
    public DownloadListViewModel loadType;
    /**
     * Cleared in onStop, which ends both the dialog-event and the download subscriptions.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The open multi-delete dialog, if any. */
    public CustomDialog deleteDialog;
    /** The selection's action mode while rows are selected. */
    public ActionMode actionMode;

    /**
     * Finding the dialog by this tag lets a recreated fragment reattach to a dialog that survived,
     * and keeps a second one from opening.
     */
    private static final String DELETE_DOWNLOADS_DIALOG_TAG = "delete_downloads_dialog";

    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Reuses the row menu but drops its play-with item, since playback acts on one
            // download while the action mode covers the whole selection.
            mode.getMenuInflater().inflate(R.menu.download_item_popup, menu);
            menu.removeItem(R.id.play_with_menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu wasn't changed; onSelectionChanged sets
            // the count as the title instead.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.delete_menu) {
                showDeleteDownloadsDialog();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // actionMode is cleared before the selection. clearSelection reports a count of 0 back
            // to onSelectionChanged, which then finds no mode to finish a second time.
            actionMode = null;
            downloadAdapter.clearSelection();
        }
    };

    /**
     * Each instance shows the downloads one predicate accepts, such as a DownloadFilter for
     * finished items.
     */
    public ForegroundDownloadFragment(Predicate<DownloadItem> filter) {
        this.filter = filter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the store and its delete flag outlive configuration changes
        // but not the fragment.
        loadType = new ViewModelProvider(this).get(DownloadListViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DownloadListFragmentBinding.inflate(inflater, container);
        downloadAdapter = new DownloadListAdapter(this, this);
        // Selection counts come back to onSelectionChanged, which starts, updates and ends the
        // action mode.
        downloadAdapter.selectionListener = this::onSelectionChanged;
        binding.downloadList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.downloadList.setAdapter(downloadAdapter);
        return binding.root;
    }

    /** Follows the multi-delete dialog's events (the dialog may be a restored one). */
    @Override
    public void onStart() {
        super.onStart();
        // After recreation the fragment manager restores the dialog, so the reference is looked up
        // again rather than kept.
        deleteDialog = (CustomDialog) getChildFragmentManager().findFragmentByTag(DELETE_DOWNLOADS_DIALOG_TAG);
        // The channel comes from the activity's view models, so dialog events reach this fragment
        // through a shared object. Each onStart subscribes anew because onStop clears the
        // subscription.
        CustomDialog.EventChannel channel = new ViewModelProvider(requireActivity()).get(CustomDialog.EventChannel.class);
        disposables.add(channel.viewEventState.subscribe(new CaptureCallback(this, 3)));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the channel subscription and any download subscription while the fragment isn't
        // started.
        disposables.clear();
    }

    /** Shows the stored downloads the filter accepts and keeps the list in step with the table. */
    public void subscribeDownloads() {
        disposables.add(loadType.repository.dataSource.database.getQueueDao().observeAll()
                .subscribeOn(Schedulers.io())
                .map(infos -> {
                    List<DownloadItem> items = new ArrayList<>();
                    for (DownloadInfo info : infos) {
                        DownloadItem item = new DownloadItem(info);
                        if (filter == null || filter.test(item)) {
                            items.add(item);
                        }
                    }
                    return items;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // The loading bar hides on the first emission and on an error; an error leaves
                    // the list as it was.
                    binding.vLoadingProgress.setVisibility(View.GONE);
                    downloadAdapter.submitList(items);
                }, error -> binding.vLoadingProgress.setVisibility(View.GONE)));
    }

    /** A finished download plays from its file in the app's player. */
    @Override
    public void onItemClicked(@NonNull DownloadItem item) {
        DownloadInfo info = item.downloadInfo;
        // Taps on downloads that haven't finished do nothing.
        if (info.statusCode != DownloadInfo.STATUS_SUCCESS) {
            return;
        }
        String title = info.mediaName != null ? info.mediaName : info.fileName;
        // The type falls back to "0" when unset. Apart from the id, type, title, file location and
        // backdrop, every field of the request is null or zero.
        PlaybackRequest request = PlaybackRequest.create(info.mediaId, null, null, info.type != null ? info.type : "0",
                title, fileOf(info), info.mediaBackdrop, null, null, null, info.mediaBackdrop,
                null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0f, null, null, 0);
        Intent intent = new Intent(requireContext(), EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        intent.putExtra("from_download", "yes");
        startActivity(intent);
    }

    /** The finished file's location. */
    static String fileOf(DownloadInfo info) {
        return ("file".equals(info.directory.getScheme()) ? Uri.fromFile(new File(info.directory.getPath(), info.fileName))
                : info.directory.buildUpon().appendPath(info.fileName).build()).toString();
    }

    /**
     * "Play with": the file in VLC, MX Player, Web Video Cast or the app's player (a movie's
     * handlers, or an episode's).
     */
    @Override
    public void onItemMenuClick(int menuId, @NonNull DownloadItem item) {
        // Other menu ids are ignored here.
        if (menuId != R.id.play_with_menu) {
            return;
        }
        DownloadInfo info = item.downloadInfo;
        String url = fileOf(info);
        String title = info.mediaName != null ? info.mediaName : info.fileName;
        // A Download entity is rebuilt from the download info so the shared player listeners,
        // which take a Download, can play this file.
        Download download = new Download(String.valueOf(info.mediaId), info.mediaId, info.mediaBackdrop, title, url);
        download.type = info.type;
        SettingsManager settings = new SettingsManager();
        // The settings get their API service from the hosting activity, which must be a
        // BaseActivity for this cast.
        settings.apiService = ((BaseActivity) requireActivity()).remoteConfig;
        // The holder wraps the fragment's root view, so the listeners that launch through it get
        // that view's context.
        DownloadItemHandler holder = new DownloadItemHandler(requireView(), settings);
        Context context = requireContext();
        Dialog dialog = new Dialog(context);
        DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, true);
        // Type "0" picks the movie listeners; any other type, including null, picks the episode
        // ones.
        boolean movie = "0".equals(info.type);
        dialog.findViewById(R.id.vlc).setOnClickListener(movie ? new VlcClickListener(holder, url, download, context, dialog)
                : new MultiActionClickListener(holder, url, download, context, dialog, 0));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(movie ? new MxPlayerClickListener(holder, url, download, context, dialog)
                : new app.animedetails.listeners.MultiActionClickListener(holder, url, download, context, dialog, 1));
        dialog.findViewById(R.id.webCast).setOnClickListener(movie ? new WebVideoCastClickListener(holder, url, download, context, dialog)
                : new WebVideoCastFallbackClickListener(holder, url, download, context, dialog));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(movie ? new DownloadActionClickListener(holder, download, title, dialog)
                : new HistoryOptionClickListener(holder, download, url, dialog, 1));
        // Close only dismisses the dialog; each player listener also receives the dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
        dialog.show();
    }

    /** Starts the action mode at the first selected row, shows the count, ends it at none. */
    public void onSelectionChanged(int count) {
        // A count of zero ends the action mode, and finishing it runs onDestroyActionMode, which
        // clears actionMode and the selection.
        if (count == 0) {
            if (actionMode != null) {
                actionMode.finish();
            }
            return;
        }
        // Only an AppCompatActivity host can start the support action mode; under any other host,
        // selection still works but without one.
        if (actionMode == null && getActivity() instanceof AppCompatActivity) {
            actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(actionModeCallback);
        }
        if (actionMode != null) {
            // The title is the bare selected count, such as "3".
            actionMode.setTitle(String.valueOf(count));
        }
    }

    /** Asks to confirm deleting the selected downloads (one dialog at a time). */
    public void showDeleteDownloadsDialog() {
        FragmentManager fm = getChildFragmentManager();
        // A dialog already shown under the tag, possibly a restored one, blocks a second.
        if (fm.findFragmentByTag(DELETE_DOWNLOADS_DIALOG_TAG) == null) {
            deleteDialog = CustomDialog.newInstance(getString(R.string.deleting),
                    getString(R.string.delete_selected_downloads), getString(R.string.ok),
                    getString(R.string.cancel), R.layout.dialog_delete_downloads, false);
            deleteDialog.show(fm, DELETE_DOWNLOADS_DIALOG_TAG);
        }
    }

    /** Removes the download from the list's store (the subclass decides when). */
    public void deleteDownload(@NonNull DownloadItem item) {
        // The store reads its deleteWithFile flag at this call, so the flag must be set from the
        // dialog's check box beforehand.
        loadType.repository.delete(item.downloadInfo);
    }
}
