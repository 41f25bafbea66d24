/*
 * Base for factories that expose a map of providers keyed by class. A MapProviderBuilder collects
 * providers in insertion order in a LinkedHashMap, and the factory constructor stores that map in
 * providers behind an unmodifiable view.
 */
package app.di3;

import dagger.internal.DaggerCollections;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractMapFactory<K, V, V2>
implements BindingProvider<Map<K, V2>> {
    public final Map<K, Provider<V>> providers;

    public AbstractMapFactory(LinkedHashMap map) {
        // unmodifiableMap is a view, not a copy, so later puts into the same map still show
        // through.
        this.providers = Collections.unmodifiableMap(map);
    }

    public static abstract class MapProviderBuilder<K, V, V2> {
        public final LinkedHashMap<K, Provider<V>> map;

        public MapProviderBuilder(int expectedSize) {
            this.map = DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
        }

        public final void putProvider(Class aClass, Provider provider) {
            LinkedHashMap linkedHashMap = this.map;
            // A null provider is rejected before insertion; a duplicate key replaces the earlier
            // provider.
            Preconditions.checkNotNull(provider, "provider");
            linkedHashMap.put(aClass, provider);
        }
    }

}
