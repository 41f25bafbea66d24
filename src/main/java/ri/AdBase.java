package ri;

import si.AdData;

import ui.AdListener;

/**
 * An ad over one ad request's data, with the listener told of its events (null: none).
 */
public class AdBase {

    public final AdData data;

    public AdListener listener;

    public AdBase(AdData data) {
        this.data = data;
    }

    public final void setListener(AdListener listener) {
        this.listener = listener;
    }
}
