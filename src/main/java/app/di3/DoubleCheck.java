/*
 * Wraps a provider so its first get result is computed once, cached and returned on every later
 * call, using double-checked locking over volatile fields. The static helpers wrap only when the
 * argument is not already caching, and the legacy variants first adapt the provider through
 * EditProfileInjectorFactory.
 */
package app.di3;

import app.di.EditProfileInjectorFactory;

import java.util.Objects;

public final class DoubleCheck<T>
implements Provider<T>,
dagger.Lazy<T> {
    /**
     * Unique marker for "not yet computed", so a delegate that returns null is still cached as a
     * real value.
     */
    public static final Object UNINITIALIZED_SENTINEL = new Object();
    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED_SENTINEL;

    public DoubleCheck(Provider<T> provider) {
        this.delegate = provider;
    }

    @Deprecated
    public static <P extends javax.inject.Provider<T>, T> dagger.Lazy<T> lazyFromLegacy(P legacyProvider) {
        if (legacyProvider != null) {
            return DoubleCheck.lazyOf(new EditProfileInjectorFactory(legacyProvider, 1));
        }
        throw new NullPointerException();
    }

    public static <P extends Provider<T>, T> dagger.Lazy<T> lazyOf(P provider) {
        // A provider that is already Lazy is returned as is, which avoids a second layer of
        // caching.
        if (provider instanceof dagger.Lazy) {
            return (dagger.Lazy) provider;
        }
        return new DoubleCheck<>(Objects.requireNonNull(provider));
    }

    @Deprecated
    public static Provider providerFromLegacy(BindingProvider bindingProvider) {
        if (bindingProvider != null) {
            return DoubleCheck.provider(new EditProfileInjectorFactory(bindingProvider, 1));
        }
        throw new NullPointerException();
    }

    public static <P extends Provider<T>, T> Provider<T> provider(P provider) {
        if (provider == null) {
            throw new NullPointerException();
        }
        // Only a DoubleCheck skips wrapping here; other Lazy types are wrapped, unlike in lazyOf.
        if (provider instanceof DoubleCheck) {
            return provider;
        }
        return new DoubleCheck<>(provider);
    }

    @Override
    public T get() {
        // Fast path: one volatile read with no lock. Only a thread that still sees the sentinel
        // takes the lock and checks again.
        Object result = this.instance;
        Object sentinel = UNINITIALIZED_SENTINEL;
        if (result == sentinel) {
            synchronized (this) {
                result = this.instance;
                if (result == sentinel) {
                    result = this.delegate.get();
                    // The delegate's get may have re-entered this get through a cycle and already
                    // stored a value. Getting the same object back is accepted, but a different
                    // one is an error.
                    Object current = this.instance;
                    if (current != sentinel && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Dropping the delegate lets it be garbage-collected. It is never read again,
                    // because instance is no longer the sentinel.
                    this.delegate = null;
                }
            }
        }
        return (T) result;
    }
}
