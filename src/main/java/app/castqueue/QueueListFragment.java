package app.castqueue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DownloadHolder;
import cast.CastQueueController;

/**
 * The cast device's play queue as a list: a tap plays the tapped item on the device (or opens the
 * expanded controls for the one already playing).
 */
public class QueueListFragment extends Fragment {
    /** The app's copy of the device's queue. */
    public CastQueueController provider;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        provider = CastQueueController.getInstance(requireContext());
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        QueueListAdapter adapter = new QueueListAdapter(provider);
        adapter.itemClickListener = new DownloadHolder(this);
        list.setAdapter(adapter);
        return list;
    }
}
