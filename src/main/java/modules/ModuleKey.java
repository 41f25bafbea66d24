package modules;

/**
 * The key of a module that the registry supports (ModuleRegistry holds a set of them).
 */
public final class ModuleKey {
}
