/*
 * Reacts to a network picked in a NetworksGenresFragment spinner. It hides the placeholder, shows
 * the content area and the network name, and writes the network id as a string into
 * selectedNetworkId. The first pick for each view lifecycle also observes a switchMap from that id
 * to a network pager. Later picks only change the id, and the existing chain reloads from it.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;

import app.paging2.NetworksPagerFactory;

import com.obdaza.data.model.networks.Network;
import com.obdaza.ui.viewmodels.NetworksViewModel;

import app.ui.listeners.LiveDataObserver;

public final class NetworkSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final NetworksGenresFragment fragment;
    private LifecycleOwner observedOwner;

    public NetworkSpinnerListener(NetworksGenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        final NetworksGenresFragment fragment = this.fragment;
        fragment.binding.placeholder.setVisibility(View.GONE);
        fragment.binding.contentLayout.setVisibility(View.VISIBLE);
        Network selectedNetwork = (Network) parent.getItemAtPosition(position);
        String networkName = selectedNetwork.getName();
        fragment.binding.selectionTitle.setText(networkName);
        int networkId = selectedNetwork.getId();
        fragment.viewModel.selectedNetworkId.setValue(String.valueOf(networkId));
        NetworksViewModel viewModel = fragment.viewModel;
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        // One observer chain per view lifecycle: further picks reuse it, and a recreated view's
        // new owner triggers a fresh one.
        if (owner != observedOwner) {
            observedOwner = owner;
            Transformations.switchMap(viewModel.selectedNetworkId, new NetworksPagerFactory(viewModel, 0))
                    .observe(owner, new LiveDataObserver(this, 2));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        
    }
}
