/*
 * Returns the inherited unmodifiable map from key to provider as it is, calling no provider, so
 * callers decide when each value is created.
 */
package app.di3;

import java.util.LinkedHashMap;

public final class MapProviderFactory<K, V>
extends AbstractMapFactory
implements dagger.Lazy {
    public MapProviderFactory(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }

    @Override
    public Object get() {
        return this.providers;
    }

    public static final class ProviderMapBuilder<K, V>
    extends AbstractMapFactory.MapProviderBuilder<K, V, Provider<V>> {
        public ProviderMapBuilder(int expectedSize) {
            super(expectedSize);
        }
    }

}
