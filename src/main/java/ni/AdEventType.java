package ni;

/**
 * What the ad machinery last learned about a playback's ads: a pre-roll ad came, an ad came, or
 * no pre-roll ad is to be played.
 */
public enum AdEventType {
    PRE_ROLL_AD_RECEIVED,
    AD_RECEIVED,
    NO_PREROLL_AD
}
