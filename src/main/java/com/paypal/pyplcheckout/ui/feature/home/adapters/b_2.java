/*
 * Opens a network's titles in a full-screen dialog when a network thumbnail is clicked (kind 1);
 * other kinds do nothing. The click reads its context, settings and paging config from the
 * holder's NetworksAdapter. It builds a paged LiveData of the network's titles and hands each page
 * to a ConfigurableObserver bound to the dialog's recycler. That observer lasts only as long as
 * the dialog: it is removed on dismiss.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.ConfigurableObserver;
import app.browse.MediaAdapter;
import app.browse.NetworksAdapter;
import app.networks.paging.NetworksDataSourceFactory;

import com.obdaza.R;
import com.obdaza.data.model.networks.Network;

/**
 * Click handlers by kind. 1: a network's thumbnail opens a full-screen dialog with the network's
 * titles, paged into the adapter's MediaAdapter by ConfigurableObserver (kind 0).
 */
public final class b_2 implements View.OnClickListener {
    /**
     * For kind 1, holder is a NetworksAdapter.NetworkViewHolder and item is the clicked Network.
     */
    public final Object holder;
    public final Object item;
    public final int kind;

    public b_2(Object holder, Object item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                NetworksAdapter.NetworkViewHolder networkHolder = (NetworksAdapter.NetworkViewHolder) holder;
                NetworksAdapter adapter = networkHolder.getAdapter();
                Network network = (Network) item;
                // The adapter's context must be an Activity that is also a LifecycleOwner, because
                // it is used as the observer's owner below.
                Activity activity = (Activity) adapter.context;
                Dialog dialog = new Dialog(activity);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(true);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                title.setText(network.getName());
                // A fresh MediaAdapter is stored on the adapter on every click, replacing the one
                // from any earlier dialog.
                adapter.viewModel = new MediaAdapter(activity.getApplication(), adapter.imageLoaderBinding.settings);
                String networkId = String.valueOf(network.getId());
                // The id turned into a string both goes into titleLiveData and keys the data
                // source; for example, id 42 becomes "42".
                adapter.titleLiveData.setValue(networkId);
                final LiveData pagedList = new LivePagedListBuilder(new NetworksDataSourceFactory(networkId, adapter.imageLoaderBinding.settings), adapter.imageOptions)
                        .build();
                final ConfigurableObserver observer = new ConfigurableObserver(networkHolder, recyclerView, 0);
                // The owner is the activity, not the dialog, so without the dismiss listener the
                // observer would keep getting pages after the dialog closes, until the activity is
                // destroyed.
                pagedList.observe((LifecycleOwner) activity, observer);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        pagedList.removeObserver(observer);
                    }
                });
                dialog.show();
                break;
            }
            default:
                break;
        }
    }
}
