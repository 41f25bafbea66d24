/*
 * Shows the networks list as poster cells from MediaActions, each bound to the network's name and
 * logo url. A tap opens the category list keyed by the network's id.
 */
package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.model.networks.Network;

import java.util.List;

import app.ads2.AppUtils;
import app.ads2.BonusViewModel;

/** The home networks row: each network's logo and name; a tap opens the network's titles. */
public final class PopularAdapter extends RecyclerView.Adapter<PopularAdapter.Holder> {
    public final BonusViewModel displayState;
    /**
     * The caller sets this list. While it is null the row shows nothing, because getItemCount then
     * returns 0.
     */
    public List<Network> networks;
    /**
     * This is optional: when it is null, a tap uses the tapped view's context instead.
     */
    public Activity activity;

    public PopularAdapter(BonusViewModel displayState) {
        this.displayState = displayState;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(MediaActions.posterCell(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Network network = networks.get(position);
        MediaActions.bindCell(holder.itemView, network.getName(), network.getLogoUrl());
        // Network id 7 gives the category key "network_7". The network's name becomes the list
        // title, and no repositories are passed.
        holder.itemView.setOnClickListener(v -> AppUtils.openCategoryList(activity != null ? activity : v.getContext(),
                "network_" + network.getId(), network.getName(), null, null));
    }

    @Override
    public int getItemCount() {
        return networks == null ? 0 : networks.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
