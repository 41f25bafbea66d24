/*
 * Extends javax.inject.Provider without adding methods, so its instances also work where javax
 * providers are expected.
 */
package app.di3;

public interface Provider<T>
extends javax.inject.Provider<T> {
}
