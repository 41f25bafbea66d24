package com.amazon.aps.ads;

import com.obdaza.ui.devices.DeviceAdapter;

/**
 * The devices list's delete listener: it holds the devices screen (b), which DeleteDeviceObserver
 * reads to reload the list after a device was removed.
 */
public final class b_2 implements DeviceAdapter.DeleteListener {

    public final Object b;

    public b_2(Object screen) {
        this.b = screen;
    }
}
