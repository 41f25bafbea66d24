/*
 * Observes a GenresByID and, for kind 2, shows NetworksFragment's networks in a grid or shows its
 * no-results view; other kinds are ignored. Before attaching the fragment's own adapter, it writes
 * into it the networks, the activity context and the view model's repository.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.NetworksFragment;

import com.obdaza.data.model.genres.GenresByID;

/**
 * Observers by kind. 2: the networks list of NetworksFragment fills its grid, or shows the "no
 * results" view when it is empty.
 */
public final class n_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                NetworksFragment fragment = (NetworksFragment) target;
                GenresByID networks = (GenresByID) value;
                // A null answer, a null list and an empty list all count as no results; for
                // example, 0 networks shows noResults and leaves the grid as it was.
                if (networks != null && networks.getNetworks() != null && !networks.getNetworks().isEmpty()) {
                    fragment.binding.noResults.setVisibility(View.GONE);
                    fragment.adapter.networks = networks.getNetworks();
                    // requireActivity() throws if the fragment is no longer attached, so this
                    // relies on the update arriving while it is.
                    fragment.adapter.context = fragment.requireActivity();
                    fragment.adapter.imageLoaderBinding = fragment.viewModel.repository;
                    RecyclerView recyclerView = fragment.binding.recyclerView;
                    // A new layout manager with 3 spans is set on every non-empty update, so 7
                    // networks fill rows of 3, 3 and 1.
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    recyclerView.setAdapter(fragment.adapter);
                } else {
                    fragment.binding.noResults.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
                break;
        }
    }
}
