package pi;

/**
 * The phase of waiting for the pre-roll ad, before the media starts; it is also an ad phase.
 */
public class PreRollPhase extends AdPhase {
}
