/*
 * Forwards every primary-clip change notification to the owner's checkClipboard method and keeps
 * no state of its own.
 */
package app.listeners;

import android.content.ClipboardManager;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final AddDownloadDialog owner;

    public ClipboardChangeListener(AddDownloadDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onPrimaryClipChanged() {
        AddDownloadDialog rootScope = owner;
        rootScope.checkClipboard();
    }
}
