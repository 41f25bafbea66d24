/*
 * Adapter showing one tappable image per network from its networks list. Each row inflates a
 * ripple image item, loads the network image with the adapter's context, and sets a click action
 * built from the holder and the network. It also builds a paging config and holds a MediaAdapter,
 * which ConfigurableObserver reaches through a holder to show a network's paged list.
 */
package app.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.databinding.RippleImageBinding;
import app.browse.MediaAdapter;
import app.injection.AppComponent;

import androidx.paging.PagedList;

import com.obdaza.R;
import com.obdaza.data.model.networks.Network;

import java.util.List;

public final class NetworksAdapter extends RecyclerView.Adapter {
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public List<Network> networks;
    public final PagedList.Config imageOptions;
    public Context context;
    public MediaAdapter viewModel;
    public AppComponent imageLoaderBinding;

    public NetworksAdapter() {
        // Pages hold 12 items, the first load asks for 12, and prefetch starts within 12 items of
        // the loaded edge. With placeholders off, a built list holds only loaded items.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        this.imageOptions = builder.build();
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before networks are
        // assigned.
        List<Network> networks = this.networks;
        if (networks != null) {
            return networks.size();
        }
        return 0;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RippleImageBinding binding = (RippleImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_item_category, parent, false, null);
        return new NetworkViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder2, int position) {
        final NetworkViewHolder holder = (NetworkViewHolder) holder2;
        final NetworksAdapter adapter = holder.getAdapter();
        // networks and context must be set before any row binds. Here the holder's adapter is this
        // same adapter.
        Network network1 = adapter.networks.get(position);
        Context context = adapter.context;
        RippleImageBinding binding = holder.binding;
        ImageView thumbnailImage = binding.thumbnailImage;
        String network = network1.getImageUrl();
        AppUtils.loadImage(context, network, thumbnailImage);
        com.paypal.pyplcheckout.ui.feature.home.adapters.b_2 action = new com.paypal.pyplcheckout.ui.feature.home.adapters.b_2(holder, network1, 1);
        binding.rippleLayout.setOnClickListener(action);
    }

    /**
     * Declared as an inner class so each holder can reach the adapter that created it;
     * ConfigurableObserver reads the adapter's context and MediaAdapter this way.
     */
    public final class NetworkViewHolder extends RecyclerView.ViewHolder {
        public final RippleImageBinding binding;

        public NetworkViewHolder(@NonNull RippleImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The adapter that created this holder.
        public NetworksAdapter getAdapter() {
            return NetworksAdapter.this;
        }
    }
}
