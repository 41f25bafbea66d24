package modulecache;

/**
 * A module registry's own cache (ModuleRegistry makes one per instance); no file reads from it.
 */
public final class ModuleCache {
}
