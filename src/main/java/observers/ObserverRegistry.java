package observers;

import events.ListenerSource;

/** Registry of the observers attached to a listener source. */
public final class ObserverRegistry {
    private ObserverRegistry() {
    }

    /** Called once when attached to a source, with the host it emits through. */
    public interface Observer {
        void attach(ListenerSource.ListenerHost host);
    }
}
