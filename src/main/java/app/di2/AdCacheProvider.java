/*
 * Dagger factory whose get builds a new AdCache on every call, so nothing is cached here.
 */
package app.di2;

import ad.AdCache;

public final class AdCacheProvider implements dagger.internal.Factory
{
    public final AppModule module;

    public AdCacheProvider( AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new AdCache();
    }
}
