package ads;

import qi.PrerollConfig;

/**
 * The setup of the pre-roll ad requests that AppComponent's provider hands on.
 */
public final class AdWrapper implements PrerollConfig {
}
