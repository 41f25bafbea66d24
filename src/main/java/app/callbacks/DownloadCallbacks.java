package app.callbacks;

/**
 * Hooks handed to a download request as options.callback, by kind. Kind 9: the connection hook of
 * the splash screen's update download (the same role as com.applovin.impl.hv_2 kind 5 in
 * BaseActivity): the .apk comes in one plain connection, so the hook sets nothing more.
 */
public final class DownloadCallbacks {

    public final int kind;

    public DownloadCallbacks(int kind) {
        this.kind = kind;
    }
}
