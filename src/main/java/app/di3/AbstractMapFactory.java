package app.di3;

import bs.d0_2;

import de.i_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractMapFactory<K, V, V2>
implements BindingProvider<Map<K, V2>> {
    public final Map<K, Provider<V>> providers;

    /**
     * The map is wrapped read-only, not copied, so later changes to the passed map show through.
     */
    public AbstractMapFactory(LinkedHashMap map) {
        this.providers = Collections.unmodifiableMap(map);
    }

    public static abstract class MapProviderBuilder<K, V, V2> {
        public final LinkedHashMap<K, Provider<V>> map;

        public MapProviderBuilder(int expectedSize) {
            this.map = d0_2.c(expectedSize);
        }

        /**
         * A repeated class key replaces the earlier provider and keeps its original insertion
         * position.
         */
        public final void putProvider(Class aClass, Provider provider) {
            LinkedHashMap linkedHashMap = this.map;
            i_2.c(provider, "provider");
            linkedHashMap.put(aClass, provider);
        }
    }

}
