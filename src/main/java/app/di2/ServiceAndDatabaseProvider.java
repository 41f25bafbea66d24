/*
 * One factory class serves three bindings, picked by selector. With 0 it builds a CastAdapter from
 * a new SettingsRepository and the application context, and with 1 it returns the database's
 * SettingsDao. Any other value builds a MediaRepository from a remote and a local source. The
 * untyped source provider and module field change meaning with the selector; the second
 * constructor fixes selector 2 and stores the local-source provider in module.
 */
package app.di2;

import android.content.Context;
import android.app.Application;

import com.obdaza.data.local.EasyPlexDatabase;

import dao.SettingsDao;

import prefs.SettingsRepository;

import rl.LocalSource;
import rl.MediaRepository;
import rl.RemoteSource;

import ui.media.CastAdapter;

public final class ServiceAndDatabaseProvider implements dagger.internal.Factory
{
    public final int selector;
    /**
     * Holds the AppModule for selectors 0 and 1, but the LocalSource provider for selector 2,
     * which casts it back.
     */
    public final Object module;
    public final javax.inject.Provider source;

    public ServiceAndDatabaseProvider( AppModule appModule,  javax.inject.Provider source, int selector) {
       this.selector = selector;
        this.module = appModule;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (selector) {

            case 0: {
                final Application application = (Application) source.get();
                final SettingsRepository settingsRepository = AppModule.providePreferences(application);
                final Context applicationContext = application.getApplicationContext();
                return new CastAdapter( settingsRepository, applicationContext);

            }
            case 1: {

                final EasyPlexDatabase easyPlexDatabase = (EasyPlexDatabase) source.get();
                final SettingsDao settingsDao = easyPlexDatabase.settingsDao();
                dagger.internal.Preconditions.checkNotNullFromProvides(settingsDao);
                return settingsDao;
            }
            default: {

                // Both sources are fetched afresh on every get, remote first, so each call yields
                // a new repository.
                final RemoteSource mediaRemoteSource = (RemoteSource) this.source.get();
                final javax.inject.Provider<LocalSource> localSourceValueProvider = (javax.inject.Provider<LocalSource>) module;
                final LocalSource mediaLocalSource = localSourceValueProvider.get();
                return new MediaRepository(mediaRemoteSource, mediaLocalSource);
            }
        }
    }

    /**
     * The MediaRepository branch requires module to be a LocalSource provider, and only this
     * constructor sets it that way.
     */
    public ServiceAndDatabaseProvider(javax.inject.Provider remoteSource, javax.inject.Provider<LocalSource> localSource) {
        this.selector = 2;
        this.source = remoteSource;
        this.module = localSource;
    }
}
