package li;

import java.lang.ref.Reference;

/**
 * Weak references an ad request keeps to the objects it reports to: the ad player, the ad and the
 * media player. Each may be null or cleared.
 */
public final class AdReferences {

    public Reference adPlayerRef;

    public Reference adBaseRef;

    public Reference playerRef;
}
