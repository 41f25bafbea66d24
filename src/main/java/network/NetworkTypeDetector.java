package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Names the kind of network the device is on ("Wi-Fi", "cellular", "ethernet"), sent with the
 * payment requests; null when offline or unknown.
 */
public final class NetworkTypeDetector {
    private final Context context;

    public NetworkTypeDetector(Context context) {
        this.context = context;
    }

    public String detect() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (caps == null) {
                return null;
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return "Wi-Fi";
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return "cellular";
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return "ethernet";
            }
            return null;
        } catch (SecurityException e) {
            // Without ACCESS_NETWORK_STATE the type stays unknown.
            return null;
        }
    }
}
