package app.ui;

/**
 * The cast queue list's item-click listener: target is the QueueListFragment the list belongs to.
 * The list's row clicks (ViewClickListener kind 4) hand the tapped item to it.
 */
public final class DownloadHolder {
    public final Object target;

    public DownloadHolder(Object target) {
        this.target = target;
    }
}
