package app.download.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.DownloadListFragmentBinding;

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

/**
 * A list of the download manager's downloads, those the filter lets through; it follows the table
 * while started. A finished download opens in the app's player ("from_download").
 */
public class ForegroundDownloadFragment extends Fragment implements DownloadListAdapter.ClickListener,
        DownloadListAdapter.ItemMenuListener {
    public final Predicate<DownloadItem> filter;
    public DownloadListFragmentBinding binding;
    public DownloadListAdapter adapter;
    public DownloadListViewModel loadType;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ForegroundDownloadFragment(Predicate<DownloadItem> filter) {
        this.filter = filter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadType = new ViewModelProvider(this).get(DownloadListViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DownloadListFragmentBinding.inflate(inflater, container);
        adapter = new DownloadListAdapter(this, this);
        binding.downloadList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.downloadList.setAdapter(adapter);
        return binding.root;
    }

    @Override
    public void onStop() {
        super.onStop();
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
                    binding.vLoadingProgress.setVisibility(View.GONE);
                    adapter.submitList(items);
                }, error -> binding.vLoadingProgress.setVisibility(View.GONE)));
    }

    /** A finished download plays from its file in the app's player. */
    @Override
    public void onItemClicked(@NonNull DownloadItem item) {
        DownloadInfo info = item.downloadInfo;
        if (info.statusCode != DownloadInfo.STATUS_SUCCESS) {
            return;
        }
        Uri file = "file".equals(info.directory.getScheme())
                ? Uri.fromFile(new File(info.directory.getPath(), info.fileName))
                : info.directory.buildUpon().appendPath(info.fileName).build();
        String title = info.mediaName != null ? info.mediaName : info.fileName;
        PlaybackRequest request = PlaybackRequest.create(info.mediaId, null, null, info.type != null ? info.type : "0",
                title, file.toString(), info.mediaBackdrop, null, null, null, info.mediaBackdrop,
                null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0f, null, null, 0);
        Intent intent = new Intent(requireContext(), EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        intent.putExtra("from_download", "yes");
        startActivity(intent);
    }

    @Override
    public void onItemMenuClick(int menuId, @NonNull DownloadItem item) {
    }

    /** Removes the download from the list's store (the subclass decides when). */
    public void deleteDownload(@NonNull DownloadItem item) {
        loadType.repository.delete(item.downloadInfo);
    }
}
