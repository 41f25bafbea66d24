package cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's copy of the cast device's play queue: its items and the one playing, read from the
 * connected session's media status each time a screen asks for it. While no session reports a
 * status the copy is detached (it keeps the items it last saw), and a new item reloads the whole
 * queue instead of being inserted.
 */
public final class CastQueueController {
    private static CastQueueController instance;

    /** The queued items in play order; queue, items and queueItems are the same list. */
    public final CopyOnWriteArrayList<MediaQueueItem> queue = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<MediaQueueItem> items = queue;
    public final CopyOnWriteArrayList<MediaQueueItem> queueItems = queue;
    /** The item the device plays, null when none. */
    public MediaQueueItem currentItem;
    /** True when no connected session reports the queue (detached, detachedQueue, queueActive and queueLoaded agree). */
    public boolean detached = true;
    public boolean detachedQueue = true;
    public boolean queueActive = true;
    public boolean queueLoaded = true;

    private final Context context;

    private CastQueueController(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized CastQueueController getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueController(context);
        }
        instance.refresh();
        return instance;
    }

    /** Reads the queue and its current item from the connected session, if one reports them. */
    private void refresh() {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        MediaStatus status = client == null ? null : client.getMediaStatus();
        setDetached(status == null);
        if (status == null) {
            return;
        }
        List<MediaQueueItem> deviceItems = status.getQueueItems();
        queue.clear();
        if (deviceItems != null) queue.addAll(deviceItems);
        currentItem = status.getQueueItemById(status.getCurrentItemId());
    }

    /** The connected session's media client, or null when no session is connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        return session == null || !session.isConnected() ? null : session.getRemoteMediaClient();
    }

    private void setDetached(boolean value) {
        detached = value;
        detachedQueue = value;
        queueActive = value;
        queueLoaded = value;
    }

    /** The position in the queue of the item with this id, -1 when it is not queued. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) return i;
        }
        return -1;
    }

    public int positionOfItemId(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int indexOf(int itemId) {
        return getPositionByItemId(itemId);
    }

    /** The item at this position of the queue. */
    public MediaQueueItem getItem(int position) {
        return queue.get(position);
    }

    public MediaQueueItem itemAt(int position) {
        return getItem(position);
    }
}
