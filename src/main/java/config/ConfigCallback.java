package config;

/**
 * One mapping step that the merged callback classes (CallbackDispatcher and others) provide:
 * turns the value handed in into the value passed on.
 */
public interface ConfigCallback {
    Object apply(Object value);
}
