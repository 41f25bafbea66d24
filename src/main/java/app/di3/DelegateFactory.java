/*
 * Provider whose target is set later through delegate, so a dependency cycle can be wired; get
 * throws IllegalStateException until it is set.
 */
package app.di3;

public final class DelegateFactory<T>
implements BindingProvider<T> {
    public Provider<T> delegate;

    @Override
    public T get() {
        Provider<T> provider = this.delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }
}
