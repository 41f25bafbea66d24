/*
 * Provider and Lazy that returns the instance given at construction. of rejects null, while EMPTY
 * is built directly with null, so its get returns null.
 */
package app.di3;

import dagger.internal.Preconditions;

public final class InstanceFactory<T>
implements BindingProvider<T>,
dagger.Lazy<T> {
    public static final InstanceFactory<Object> EMPTY;
    public final T instance;

    static {
        EMPTY = new InstanceFactory<Object>(null);
    }

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static InstanceFactory of(Object instance) {
        Preconditions.checkNotNull(instance, "instance cannot be null");
        return new InstanceFactory<>(instance);
    }

    @Override
    public T get() {
        return this.instance;
    }
}
