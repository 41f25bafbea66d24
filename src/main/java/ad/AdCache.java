package ad;

/**
 * The app's cache of loaded ads; AppComponent provides a new one for each request.
 */
public final class AdCache {
}
