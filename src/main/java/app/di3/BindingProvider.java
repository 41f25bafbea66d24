/*
 * Subtype of Provider with no added methods, implemented by the map, delegate and instance
 * factories.
 */
package app.di3;

public interface BindingProvider<T>
extends Provider<T> {
}
