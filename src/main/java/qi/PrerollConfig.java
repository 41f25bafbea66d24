package qi;

/**
 * The setup a pre-roll ad request starts from.
 */
public interface PrerollConfig {
}
