package prefs;

import android.content.SharedPreferences;

import device.DeviceInfoBuilder;

public final class DeviceInfoPrefs {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public DeviceInfoPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    // The stored values are read but not applied to the returned object.
    public final DeviceInfoBuilder getDeviceInfo() {
        DeviceInfoBuilder p = new DeviceInfoBuilder();

        // Each lookup falls back to the new builder's own value when the key is absent.
        prefs.getString("name", p.getName());
        prefs.getString("serial_number", p.getSerialNumber());
        prefs.getString("model", p.getModel());

        return p;
    }

    /** Stores this device's name, serial number and model under the keys getDeviceInfo reads. */
    public final void save(DeviceInfoBuilder info) {
        editor.putString("name", info.getName());
        editor.putString("serial_number", info.getSerialNumber());
        editor.putString("model", info.getModel());
        editor.apply();
    }

}
