/*
 * Reads the device's current network state from the connectivity system service, either as the
 * older network info object or as the capabilities of the active network. Either may be null when
 * nothing is connected.
 */
package app.storage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NetworkStatus {
  @NonNull public final Context context;

  public NetworkStatus(@NonNull Context context) {
    this.context = context;
  }

  @Nullable
  public NetworkInfo getNetworkInfo() {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Returns null when there is no active default network.
    return connectivityManager.getActiveNetworkInfo();
  }

  @Nullable
  public NetworkCapabilities getNetworkCapabilities() {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    Network activeNetwork = connectivityManager.getActiveNetwork();
    // The null check keeps capabilities from being requested for a network that does not exist.
    return activeNetwork == null ? null : connectivityManager.getNetworkCapabilities(
        activeNetwork);
  }
}
