package app.ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** This device's id (its ANDROID_ID, as AppUtils reads it) and whether it is on Wi-Fi. */
public final class DeviceIdHelper {

    private DeviceIdHelper() {}

    /** The id devices are registered and resumes kept under. */
    public static String getDeviceId(Context context) {
        return AppUtils.getDeviceId(context);
    }

    /** True when the active network is missing or is not Wi-Fi (downloads then wait for Wi-Fi). */
    public static boolean isNotOnWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected() || info.getType() != ConnectivityManager.TYPE_WIFI;
    }

    /** True when the active network is a mobile (cellular) one: trailers then ask before playing. */
    public static boolean isMobileNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
