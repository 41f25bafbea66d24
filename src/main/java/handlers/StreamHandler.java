package handlers;

import com.obdaza.data.local.entity.History;

import app.dialog.MediaStreamAdapter;

/**
 * A pending server or quality pick of a watched-history cell: the cell (this$1, whose adapter is
 * this$1.this$0) and the history entry it plays for (val$b).
 */
public abstract class StreamHandler extends streams.Observer {
    public final MediaStreamAdapter.ViewHolder this$1;
    /** The same cell, as the row's resolver listener. */
    public final MediaStreamAdapter.ViewHolder owner;
    public final History val$b;

    protected StreamHandler(MediaStreamAdapter.ViewHolder holder, History history) {
        super(holder);
        this.this$1 = holder;
        this.owner = holder;
        this.val$b = history;
    }
}
