/*
 * Dagger factory that returns the AddedSearchDao of the database supplied by the injected
 * provider, fetching the database again on every get. A null DAO stops injection with a
 * NullPointerException instead of being passed on.
 */
package app.di2;

import com.obdaza.data.local.EasyPlexDatabase;

import dao.AddedSearchDao;

public final class ProvideHistoryDaoProvider implements dagger.internal.Factory
{
    public final AppModule module;
    public final javax.inject.Provider<EasyPlexDatabase> databaseSource;

    public ProvideHistoryDaoProvider(  AppModule module, javax.inject.Provider<EasyPlexDatabase> databaseSource) {
        this.module = module;
        this.databaseSource = databaseSource;
    }

    @Override
    public final Object get() {
        final EasyPlexDatabase easyPlexDatabase = this.databaseSource.get();
        final AddedSearchDao addedSearchDao = easyPlexDatabase.addedSearchDao();
        dagger.internal.Preconditions.checkNotNullFromProvides(addedSearchDao);
        return addedSearchDao;
    }
}
