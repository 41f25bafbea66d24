/*
 * Lists the downloadable versions of a media title, each row showing title and quality, and drives
 * the steps from a tap to a stored download. A row tap goes to a wu_2 listener; the quality
 * callbacks in this package then call showDownloadOptions, which offers three option handlers in a
 * bottom dialog, or call startDownload directly. startDownload opens the add-download dialog,
 * filled from the launching intent, the media and the user's preferences. It then builds a
 * Download record and runs an i_2 built from the holder on an IO thread. The owner must set items,
 * media and context before rows are bound or tapped.
 */
package ui.media;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import dialogs.DialogSetup;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ActionLaunchClick;
import app.dialog.OptionClickListener;
import app.extractor.VideoUrlResolver;
import app.injection.AppComponent;
import app.databinding.LinearContainerBindingBase;
import app.listeners.AddDownloadDialog;
import app.ui.listeners.DialogCloseClickListener;
import app.ui.listeners.RewardAdClickListener;

import dialogs.DialogBackground;
import com.ironsource.wu_2;
import com.obdaza.R;
import com.obdaza.data.local.entity.Download;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.genres.Genre;
import com.obdaza.ui.downloadmanager.ui.adddownload.AddInitParams;

import io.reactivex.rxjava3.disposables.Disposable;

import prefs.SettingsRepository;

import app.provider.SettingsProvider;

import settings.AppSettings;

import downloads.DownloadInfo2;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import dialogs.DialogWindowUtils;

import java.util.Iterator;
import java.util.List;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class DownloadsAdapter extends RecyclerView.Adapter {

    /**
     * Set by the owner; null means no rows, and rows read it by position at bind time.
     */
    public List<DownloadInfo2> items;

    public VideoUrlResolver qualityFetcher;

    /**
     * startDownload overwrites this with the last genre's name and stores it in the Download's
     * rating field; it keeps its old value when the media has no genres.
     */
    public String genreName;

    /**
     * Supplies the id, title, backdrop, subtitle and other fields copied into both the
     * add-download params and the Download record, so it must be set before startDownload runs.
     */
    public Media media;

    public AppComponent presenter;

    /**
     * Cast to FragmentActivity in startDownload, so it must be an activity of that kind whenever a
     * download starts.
     */
    public Context context;

    /**
     * Collects the subscriptions of download tasks started from rows; clearing or disposing it
     * cancels any task that has not finished.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public SettingsRepository settings;

    /**
     * Replaced by each startDownload call; the i_2 task is built from the holder, not from this
     * record.
     */
    public Download currentDownload;

    @Override
    public final int getItemCount() {
        List<DownloadInfo2> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) viewHolder;
        // The DownloadInfo2 is taken from the adapter's list at this position, and the listener
        // below captures the object itself, not the position.
        DownloadInfo2 downloadInfo = downloadViewHolder.getAdapter().items.get(position);
        LinearContainerBindingBase linearContainerBindingBase = downloadViewHolder.binding;
        // For example, title 'Movie' and quality '720p' show 'Movie - 720p'.
        linearContainerBindingBase.titleView.setText(downloadInfo.getTitle() + " - " + downloadInfo.getQuality());
        // wu_2 gets the holder and this row's item; a new one per bind keeps a recycled row from
        // holding the old item.
        wu_2 clickListener = new wu_2(2, downloadViewHolder, downloadInfo);
        linearContainerBindingBase.layoutContainer.setOnClickListener(clickListener);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates item_download without attaching it, because RecyclerView attaches row views
        // itself.
        return new DownloadViewHolder((LinearContainerBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_download, parent, false, null));
    }

    public final class DownloadViewHolder extends RecyclerView.ViewHolder {

        public final LinearContainerBindingBase binding;

        /** The adapter this row belongs to. */
        public final DownloadsAdapter adapter = DownloadsAdapter.this;
        /**
         * Holds the same reference as adapter, and getAdapter() returns it too.
         */
        public final DownloadsAdapter outer = DownloadsAdapter.this;

        public DownloadViewHolder(@NonNull LinearContainerBindingBase linearContainerBindingBase) {
            super(linearContainerBindingBase.getRoot());
            this.binding = linearContainerBindingBase;
        }

        /**
         * Builds a dialog with three options. The two plain options get the holder, url and
         * dialog, and the app option also gets the DownloadInfo2 so it can pass it on. The method
         * is static, so callers pass the holder explicitly.
         */
        public static void showDownloadOptions(DownloadViewHolder downloadViewHolder, DownloadInfo2 downloadInfo, String url) {
            Dialog dialog = new Dialog(downloadViewHolder.getAdapter().context);
            WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_download_options, false), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(dialog, params);
            // Gravity and size take effect only once the params are set on the window after
            // show(), as below.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            View admOption = (LinearLayout) dialog.findViewById(R.id.withAdm);
            View appOption = (LinearLayout) dialog.findViewById(R.id.withApp);
            View oneDmOption = (LinearLayout) dialog.findViewById(R.id.with1DM);
            admOption.setOnClickListener(new ActionLaunchClick(downloadViewHolder, url, dialog, 2));
            oneDmOption.setOnClickListener(new OptionClickListener(downloadViewHolder, url, dialog, 2));
            appOption.setOnClickListener(new RewardAdClickListener(downloadViewHolder, downloadInfo, url, dialog, 3));
            dialog.show();
            // The bottom, full-size params are applied after show() so they replace the window's
            // defaults.
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /**
         * Takes the URL picked for downloadInfo. If no add-download dialog is already showing, it
         * opens one filled with defaults; on every call it records a Download for the media and
         * runs an i_2 task on the IO scheduler.
         */
        public final void startDownload(DownloadInfo2 downloadInfo, String url) {
            DownloadsAdapter downloadsAdapter = DownloadsAdapter.this;
            // Leaves genreName at the last genre in the list: for example, [Action, Drama] stores
            // 'Drama'. An empty list keeps the previous value, which may be null.
            Iterator<Genre> it = downloadsAdapter.media.getGenres().iterator();
            while (it.hasNext()) {
                downloadsAdapter.genreName = it.next().getName();
            }
            FragmentManager supportFragmentManager = ((FragmentActivity) downloadsAdapter.context).getSupportFragmentManager();
            // The fixed tag lets a repeated call find the dialog already shown and skip creating a
            // second one.
            AddDownloadDialog addDownloadDialog = (AddDownloadDialog) supportFragmentManager.findFragmentByTag("add_download_dialog");
            if (addDownloadDialog == null) {
                Intent intent = ((FragmentActivity) downloadsAdapter.context).getIntent();
                AddInitParams initParams;
                if (intent != null) {
                    // Values from the activity's launching intent under 'init_params' win; each
                    // field below is filled only while it is still null.
                    initParams = (AddInitParams) intent.getParcelableExtra("init_params");
                } else {
                    initParams = null;
                }
                if (initParams == null) {
                    initParams = new AddInitParams();
                }
                AppSettings appSettings = SettingsProvider.getSettings(downloadsAdapter.context);
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(downloadsAdapter.context);
                if (initParams.url == null) {
                    initParams.url = url;
                }
                // A blank referer or cookie is not copied, so the params keep null rather than an
                // empty string.
                if (downloadInfo.getReferer() != null && !downloadInfo.getReferer().isEmpty() && initParams.referer == null) {
                    initParams.referer = downloadInfo.getReferer();
                }
                if (downloadInfo.getCookie() != null && !downloadInfo.getCookie().isEmpty() && initParams.cookie == null) {
                    initParams.cookie = downloadInfo.getCookie();
                }
                if (initParams.type == null) {
                    // '0' is the same type value written to Download.type below.
                    initParams.type = "0";
                }
                if (initParams.mediaId == null) {
                    initParams.mediaId = downloadsAdapter.media.getId();
                }
                if (initParams.fileName == null) {
                    // Keeps only ASCII letters, digits, '_' and '-': for example, 'Spider-Man: No
                    // Way' becomes 'Spider-ManNoWay'. A title with no such characters yields an
                    // empty name.
                    initParams.fileName = downloadsAdapter.media.getTitle().replaceAll("[^a-zA-Z0-9_-]", "");
                }
                if (initParams.mediaName == null) {
                    initParams.mediaName = downloadsAdapter.media.getTitle();
                }
                if (initParams.mediaBackdrop == null) {
                    initParams.mediaBackdrop = downloadsAdapter.media.getBackdropPath();
                }
                if (initParams.dirPath == null) {
                    initParams.dirPath = Uri.parse(appSettings.getSaveDownloadsPath());
                }
                if (initParams.retry == null) {
                    // Defaults used when a preference is unset: retry true, replace file false,
                    // unmetered only false, and one piece.
                    initParams.retry = Boolean.valueOf(defaultSharedPreferences.getBoolean(downloadsAdapter.context.getString(R.string.add_download_retry_flag), true));
                }
                if (initParams.replaceFile == null) {
                    initParams.replaceFile = Boolean.valueOf(defaultSharedPreferences.getBoolean(downloadsAdapter.context.getString(R.string.add_download_replace_file_flag), false));
                }
                if (initParams.unmeteredConnectionsOnly == null) {
                    initParams.unmeteredConnectionsOnly = Boolean.valueOf(defaultSharedPreferences.getBoolean(downloadsAdapter.context.getString(R.string.add_download_unmetered_only_flag), false));
                }
                if (initParams.numPieces == null) {
                    initParams.numPieces = Integer.valueOf(defaultSharedPreferences.getInt(downloadsAdapter.context.getString(R.string.add_download_num_pieces), 1));
                }
                DialogFragment dialogFragment = AddDownloadDialog.newInstance(initParams);
                // Uses the same tag that findFragmentByTag searches for above.
                dialogFragment.show(supportFragmentManager, "add_download_dialog");
            }
            // Built even when a dialog was already showing, so each call replaces currentDownload.
            // The media id fills both of the first two arguments.
            Download download = new Download(downloadsAdapter.media.getId(), downloadsAdapter.media.getId(), downloadsAdapter.media.getBackdropPath(), downloadsAdapter.media.getTitle(), "");
            downloadsAdapter.currentDownload = download;
            download.type = "0";
            download.setSubtitleUrl(downloadsAdapter.media.getSubtitleUrl());
            downloadsAdapter.currentDownload.setOverview(downloadsAdapter.media.getOverview());
            downloadsAdapter.currentDownload.setDescription(downloadsAdapter.media.getDescription());
            downloadsAdapter.currentDownload.country = downloadsAdapter.media.getCountry();
            downloadsAdapter.currentDownload.setFilePath(downloadInfo.getFilePath());
            Download download2 = downloadsAdapter.currentDownload;
            // The genre name gathered above is written into the rating field.
            download2.rating = downloadsAdapter.genreName;
            download2.setVoteAverage(downloadsAdapter.media.getVoteAverage());
            com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 downloadTask =
                    new com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2(this);
            // Runs the task off the main thread, and the Disposable is kept in disposables so it
            // can be cancelled.
            Disposable disposable = Completable.fromAction(downloadTask).subscribeOn(Schedulers.io()).subscribe();
            downloadsAdapter.disposables.add(disposable);
        }

        public final DownloadsAdapter getAdapter() {
            // Lets listeners and callbacks that only hold the holder reach the adapter's context,
            // list and media.
            return DownloadsAdapter.this;
        }
    }
}
