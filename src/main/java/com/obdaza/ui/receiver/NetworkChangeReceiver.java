/*
 * On each broadcast, reads the active network from ConnectivityManager and reports whether it is
 * connected to the listener field that the owner sets.
 */
package com.obdaza.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import network.NetworkStateListener;

/**
 * Registered by BaseActivity for connectivity changes; tells its listener whether the device is
 * connected now.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    public NetworkStateListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive while no listener is set are dropped.
        if (listener == null) return;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // Having no active network, or one that is not connected yet, reports false.
        listener.onNetworkChanged(info != null && info.isConnected());
    }
}
