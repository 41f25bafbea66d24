// Stand-in for the device-names library (com.jaredrummler:android-device-names, not served): the
// device's market name is built from android.os.Build here instead of being looked up online.
package com.jaredrummler.android.device;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class DeviceName {

    private DeviceName() {}

    public static Request with(Context context) {
        return new Request(context);
    }

    /** Answers on the main thread with this device's names. */
    public static final class Request {
        final Context context;

        Request(Context context) {
            this.context = context;
        }

        public void request(Callback callback) {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            DeviceInfo info = new DeviceInfo(manufacturer, model, Build.DEVICE, model);
            new Handler(Looper.getMainLooper()).post(() -> callback.onFinished(info, null));
        }
    }

    public interface Callback {
        void onFinished(DeviceInfo info, Exception error);
    }

    public static final class DeviceInfo {
        public final String manufacturer;
        public final String marketName;
        public final String codename;
        public final String model;

        public DeviceInfo(String manufacturer, String marketName, String codename, String model) {
            this.manufacturer = manufacturer;
            this.marketName = marketName;
            this.codename = codename;
            this.model = model;
        }

        /** The market name, or the model when there is none. */
        public String getName() {
            return marketName == null || marketName.isEmpty() ? model : marketName;
        }
    }
}
