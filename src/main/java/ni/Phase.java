package ni;

/**
 * The step an ad request is at; its kind (pre-roll or mid-roll ad) decides which event an ad
 * response sets.
 */
public interface Phase {
}
