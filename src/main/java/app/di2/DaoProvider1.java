/*
 * Hands out the DownloadDao taken from the injected database, so the DAO is tied to whatever
 * database object the database provider returns.
 */
package app.di2;

import app.di3.BindingProvider;
import com.obdaza.data.local.EasyPlexDatabase;

import dao.DownloadDao;

public final class DaoProvider1 implements BindingProvider {

    public final AppModule appModule;
    public final javax.inject.Provider<EasyPlexDatabase> databaseProvider;

    public DaoProvider1(AppModule module, javax.inject.Provider database) {
        this.appModule = module;
        this.databaseProvider = database;
    }

    @Override
    public final Object get() {
    	EasyPlexDatabase easyPlexDatabase = (EasyPlexDatabase)this.databaseProvider.get();
    	appModule.getClass();
    	DownloadDao downloadDao = easyPlexDatabase.downloadDao();
     
       // The null check makes a null DAO fail at injection time rather than at first use.
       dagger.internal.Preconditions.checkNotNullFromProvides(downloadDao);
        return downloadDao;
    }
}
