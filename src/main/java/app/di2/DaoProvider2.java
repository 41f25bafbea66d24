/*
 * Provides a FavoriteStatusChecker binding by calling historyDao() on the injected database object
 * and null-checking the result.
 */
package app.di2;

import app.di3.BindingProvider;
import com.obdaza.data.local.EasyPlexDatabase;

import dao.FavoriteStatusChecker;

public final class DaoProvider2 implements BindingProvider {

    public final AppModule appModule;
    public final javax.inject.Provider<EasyPlexDatabase> databaseProvider;

    public DaoProvider2(AppModule module, javax.inject.Provider<EasyPlexDatabase> database) {
        this.appModule = module;
        this.databaseProvider = database;
    }

    @Override
    public final Object get() {
    	EasyPlexDatabase easyPlexDatabase = (EasyPlexDatabase)this.databaseProvider.get();
    	appModule.getClass();
    	// The bound FavoriteStatusChecker is whatever historyDao() returns; no separate object is
    	// built here.
    	FavoriteStatusChecker favoriteStatusChecker = easyPlexDatabase.historyDao();
    
       dagger.internal.Preconditions.checkNotNullFromProvides(favoriteStatusChecker);
        return favoriteStatusChecker;
    }
}
