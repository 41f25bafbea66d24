package streams;

import app.dialog.EpisodeAdapter;

/**
 * A pending server or quality pick of a watched-history cell, as the quality dialogs' listeners
 * read it: outer is the cell, and outer.outer its adapter (the context and settings of the pick).
 */
public abstract class Observer {
    public final EpisodeAdapter.StreamActionHandler outer;
    /** The same cell, as the quality dialogs' click listeners name it. */
    public final EpisodeAdapter.StreamActionHandler parent;

    protected Observer(EpisodeAdapter.StreamActionHandler outer) {
        this.outer = outer;
        this.parent = outer;
    }
}
