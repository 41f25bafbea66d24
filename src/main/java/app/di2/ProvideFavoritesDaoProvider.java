/*
 * Dagger factory that returns the GenreDao of the database supplied by the injected provider,
 * fetching the database again on every get. A null DAO stops injection with a NullPointerException
 * instead of being passed on.
 */
package app.di2;

import com.obdaza.data.local.EasyPlexDatabase;

import dao.GenreDao;

public final class ProvideFavoritesDaoProvider implements dagger.internal.Factory
{
    public final AppModule module;
    public final javax.inject.Provider<EasyPlexDatabase> databaseSource;

    public ProvideFavoritesDaoProvider( AppModule module, javax.inject.Provider<EasyPlexDatabase> databaseSource) {
        this.module = module;
        this.databaseSource = databaseSource;
    }

    @Override
    public final Object get() {
        final EasyPlexDatabase easyPlexDatabase = this.databaseSource.get();
        final GenreDao genreDao = easyPlexDatabase.genreDao();
        dagger.internal.Preconditions.checkNotNullFromProvides(genreDao);
        return genreDao;
    }
}
