/*
 * Holds the views of one downloads list: label, loading progress, divider line, message and the
 * EmptyRecyclerView of downloads. They are found by id once, when the binding is built around an
 * inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdaza.R;
import com.obdaza.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/** The views of a downloads list (layout fragment_download_list), looked up once. */
public final class DownloadListFragmentBinding {
    @NonNull public final View root;
    @NonNull public final TextView tvLabel;
    @NonNull public final ProgressBar vLoadingProgress;
    @NonNull public final View vLine;
    @NonNull public final TextView tvMessage;
    @NonNull public final EmptyRecyclerView downloadList;

    public DownloadListFragmentBinding(@NonNull View root) {
        this.root = root;
        tvLabel = root.findViewById(R.id.tv_label);
        vLoadingProgress = root.findViewById(R.id.v_loading_progress);
        vLine = root.findViewById(R.id.v_line);
        tvMessage = root.findViewById(R.id.tv_message);
        downloadList = root.findViewById(R.id.download_list);
    }

    @NonNull
    public static DownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return new DownloadListFragmentBinding(inflater.inflate(R.layout.fragment_download_list, parent, false));
    }
}
