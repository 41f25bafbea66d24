/*
 * One factory class serves two bindings, with the selector fixed by the constructor. The
 * constructor taking an AppModule and a database provider sets 0 and returns the database's
 * SearchDao. The one taking remote and local source providers sets 1 and builds a new
 * ServiceRepository from them.
 */
package app.di2;

import com.obdaza.data.local.EasyPlexDatabase;

import dao.SearchDao;

import rl.LocalSource;
import rl.RemoteSource;
import rl.ServiceRepository;

public final class ServiceOrRepositoryProvider implements dagger.internal.Factory
{
    public final int selector;
    /**
     * Holds either the AppModule or the LocalSource provider, depending on which constructor ran.
     */
    public final Object module;
    public final javax.inject.Provider source;

    public ServiceOrRepositoryProvider(final javax.inject.Provider<RemoteSource> remoteSource, final javax.inject.Provider<LocalSource> localSource) {
        this.selector = 1;
        this.source = remoteSource;
        this.module = localSource;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0: {
                final EasyPlexDatabase easyPlexDatabase = (EasyPlexDatabase)source.get();
                final SearchDao searchDao = easyPlexDatabase.searchDao();
                dagger.internal.Preconditions.checkNotNullFromProvides(searchDao);
                return searchDao;
            }
            // Covers selector 1; each get fetches both sources again and builds a new repository.
            default: {
                final RemoteSource mediaRemoteSource = (RemoteSource)this.source.get();
                final javax.inject.Provider<LocalSource> localSourceValueProvider = (javax.inject.Provider<LocalSource>)this.module;
                final LocalSource mediaLocalSource = localSourceValueProvider.get();
                return new ServiceRepository(mediaRemoteSource, mediaLocalSource);
            }
        }
    }

    public ServiceOrRepositoryProvider(final AppModule appModule, final javax.inject.Provider<EasyPlexDatabase> databaseSource) {
        this.selector = 0;
        this.module = appModule;
        this.source = databaseSource;
    }
}
