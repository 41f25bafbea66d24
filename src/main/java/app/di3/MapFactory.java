/*
 * Turns the inherited map of providers into a map of values. Each get calls every provider once,
 * in insertion order, and returns a new unmodifiable map of the results. Providers that are not
 * scoped may therefore give new values on each call.
 */
package app.di3;

import dagger.internal.DaggerCollections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory<K, V>
extends AbstractMapFactory {
    public static final int initialCapacity = 0;

    static {
        InstanceFactory.of(Collections.emptyMap());
    }

    public MapFactory(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }

    @Override
    public Object get() {
        Map<K, Provider<V>> providerMap = this.providers;
        // Sized from the provider count, so filling it needs no resizing.
        Map values = DaggerCollections.newLinkedHashMapWithExpectedSize(providerMap.size());
        for (Map.Entry entry : providerMap.entrySet()) {
            values.put(entry.getKey(), ((Provider) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(values);
    }

    public static final class MapFactoryBuilder<K, V>
    extends AbstractMapFactory.MapProviderBuilder<K, V, V> {
        public MapFactoryBuilder(int expectedSize) {
            super(expectedSize);
        }
    }

}
