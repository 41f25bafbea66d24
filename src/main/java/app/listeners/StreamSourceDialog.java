package app.listeners;

import android.net.Uri;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog choosing a stream's source: state.source is the source the user picked, and its confirm
 * button (ClickHandler kind 0) hands the source's uri to listener.
 */
public class StreamSourceDialog extends DialogFragment {
    /** Told of the confirmed source. */
    public interface Listener {
        void onSourceSelected(Uri uri, String title);
    }

    /** A picked source. */
    public static final class Source {
        public Uri uri;
    }

    /** The dialog's state: the source picked so far. */
    public static final class State {
        public final Source source = new Source();
    }

    public Listener listener;
    public final State state = new State();
}
