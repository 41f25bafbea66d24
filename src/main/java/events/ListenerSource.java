package events;

/** A source that hands each attached observer a host to emit through. */
public final class ListenerSource {
    private ListenerSource() {
    }

    /** What an observer attached to the source receives. */
    public static class ListenerHost {
    }
}
