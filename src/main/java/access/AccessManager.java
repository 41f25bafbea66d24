package access;

/**
 * Whether the viewer unlocked the current item by watching an ad. The player resets it before it
 * moves to the next episode, which must be unlocked again.
 */
public final class AccessManager {
    public boolean unlocked;

    public void reset() {
        unlocked = false;
    }
}
