package app.ui.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.ImageRequestManager;
import app.ads2.TypedRequestBuilder;
import app.databinding.RippleImageBinding;
import app.episode.actions.NetworkCallback;
import app.injection.AppComponent;

import androidx.paging.PagedList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obdaza.R;
import com.obdaza.data.model.networks.Network;

import java.util.List;

/**
 * Shows networks as logo tiles. context must be set before binding, because onBindViewHolder and
 * the grid observer both read it.
 */
public final class NetworkAdapter extends RecyclerView.Adapter {
    public Context context;
    public final AppComponent imageLoader;
    public final PagedList.Config itemOptions;
    public final NetworkCallback callback;
    public final MutableLiveData<String> selectedName = new MutableLiveData<>();
    public List<Network> networks;

    public NetworkAdapter(AppComponent imageLoader, NetworkCallback callback) {
        // The options are built once per adapter and reused for every tile.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        this.itemOptions = builder.build();
        this.imageLoader = imageLoader;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no rows are bound until networks is set.
        List<Network> list = this.networks;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        NetworkViewHolder networkViewHolder = (NetworkViewHolder) viewHolder;
        NetworkAdapter networkAdapter = networkViewHolder.adapter;
        // There is no null check here; binding only happens once getItemCount is above zero, which
        // requires networks to be set.
        Network network = networkAdapter.networks.get(i);
        // The placeholder is shown while the logo loads.
        RequestBuilder<Drawable> load = ((TypedRequestBuilder) ((ImageRequestManager) Glide.with(networkAdapter.context)).asDrawable().load(network.getLogoUrl())).cloneOption().withSizeMultiplier(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_512);
        RippleImageBinding rippleImageBinding = networkViewHolder.binding;
        load.into(rippleImageBinding.thumbnailImage);
        // The listener is set on every bind, so a recycled row never keeps the network it showed
        // before.
        rippleImageBinding.rippleLayout.setOnClickListener(new ItemClickListener(0, networkViewHolder, network));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return new NetworkViewHolder((RippleImageBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_item_category, viewGroup, false, null));
    }

    public final class NetworkViewHolder extends RecyclerView.ViewHolder {
        public final RippleImageBinding binding;
        /**
         * The holder keeps its adapter so click and observer code can reach context and callback.
         */
        public final NetworkAdapter adapter = NetworkAdapter.this;

        public NetworkViewHolder(@NonNull RippleImageBinding rippleImageBinding) {
            super(rippleImageBinding.getRoot());
            this.binding = rippleImageBinding;
        }
    }
}
