package pi;

import ni.Phase;

/**
 * The phase of waiting for an ad during playback.
 */
public class AdPhase implements Phase {
}
