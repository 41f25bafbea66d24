/*
 * Dagger factory that, on every get, pulls a fresh AdData from the injected provider and wraps it
 * in a new AdWrapper, so no wrapper is shared.
 */
package app.di2;

import si.AdData;

import ri.AdWrapper;

public final class AdManagerProvider implements dagger.internal.Factory
{
    public final AppModule module;
    public final javax.inject.Provider<AdData> adSource;



    public AdManagerProvider(AppModule module,  javax.inject.Provider<AdData> adSource) {
        this.module = module;
        this.adSource = adSource;

    }

    @Override
    public final Object get() {
        final AdData adData = this.adSource.get();
        return new AdWrapper(adData);
    }
}
