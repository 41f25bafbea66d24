package dispatch;

/**
 * The module that provides the executor background work runs on (MiscProvider's default case).
 */
public final class DispatcherModule {
}
