package network;

/**
 * A screen told by NetworkChangeReceiver when the connection comes or goes.
 */
public interface NetworkStateListener {

    /** Called on every connectivity change; screens that only register need not act on it. */
    default void onNetworkChanged(boolean connected) {
    }
}
