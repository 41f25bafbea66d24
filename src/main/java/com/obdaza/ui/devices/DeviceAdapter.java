/*
 * Binds a list of DeviceInfoBuilder records to RecyclerView rows inflated from the item_device
 * layout. Each row shows the device name, serial number and model, plus a 1-based position badge.
 * Each row also gets an ActionClickListener carrying its holder and device. The holders are inner
 * classes, so click and delete callbacks can reach the adapter's shared context, deleteListener
 * and authRepository through getDeviceAdapter.
 */
package com.obdaza.ui.devices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;

import app.databinding.CardItemBinding2;
import app.home.ActionClickListener;
import app.injection.AuthRepository;
import device.DeviceInfoBuilder;

import java.util.List;

public final class DeviceAdapter extends RecyclerView.Adapter {

    /**
     * Context, list, listener and repository are set from outside the adapter; devices may stay
     * null, which shows an empty list.
     */
    public Context context;
    public List<DeviceInfoBuilder> devices;
    public DeleteListener deleteListener;
    public AuthRepository authRepository;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter is safe to attach before any data
        // arrives.
        return devices != null ? devices.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {

        DeviceViewHolder viewHolder = ((DeviceViewHolder) holder);
        // This lookup has no null check, but it only runs when getItemCount returned more than
        // zero, which requires a non-null list.
        DeviceInfoBuilder device = devices.get(position);

        CardItemBinding2 binding = viewHolder.binding;

        /*init the UI*/
        binding.titleText.setText(device.getName());
        binding.durationText.setText(device.getSerialNumber());
        binding.subtitleText.setText(device.getModel());
        // The badge is 1-based: the row at position 0 shows "1".
        binding.badgeText.setText(String.valueOf(position + 1));

        // Mode 1 of ActionClickListener gets both the holder, which leads back to this adapter,
        // and the device shown in this row.
        binding.contentLayout.setOnClickListener(new ActionClickListener(1, viewHolder, device));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int sdkInt = CardItemBinding2.i;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The row is not attached to the parent now; the RecyclerView attaches it later.
        CardItemBinding2 binding = ViewDataBinding.inflateInternal(inflater, R.layout.item_device, parent, false, null);
        return new DeviceViewHolder(binding);
    }

    /**
     * A marker type with no methods; callers cast it to its concrete class to reach the activity
     * behind it.
     */
    public interface DeleteListener {
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {

        public final CardItemBinding2 binding;

        public DeviceViewHolder(@NonNull CardItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /*the adapter that created this holder*/
        public DeviceAdapter getDeviceAdapter() {
            // Gives the outer adapter instance to code that only holds a holder, such as
            // DeleteDeviceObserver.
            return DeviceAdapter.this;
        }

    }


}
