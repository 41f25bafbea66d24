/*
 * Serves two bindings through one untyped provider chosen by selector: 0 treats the provider as an
 * Application and reports whether the stored subscription flag equals "1", and other values treat
 * it as the database and return its FavoriteDao.
 */
package app.di2;

import android.app.Application;

import app.di3.BindingProvider;
import com.obdaza.data.local.EasyPlexDatabase;

import dao.FavoriteDao;

public final class DatabaseOrSubscriptionProvider implements BindingProvider {

    public final AppModule module;
    /**
     * Its element type depends on selector, so pairing the wrong provider with a selector fails
     * with ClassCastException in get().
     */
    public final javax.inject.Provider provider;
    public final int selector;

    public DatabaseOrSubscriptionProvider(AppModule appModule, javax.inject.Provider provider, int selectorValue) {
        this.selector = selectorValue;
        this.module = appModule;
        this.provider = provider;
    }

    @Override
    public final Object get() {
switch (this.selector) {
    case 0:
        {
    	Application application = (Application)this.provider.get();
    	module.getClass();
      
        return Boolean.valueOf(AppModule.providePreferences(application).getSettings().getSubscriptionFlag().equals("1"));
        }
    default:
        {
    	EasyPlexDatabase easyPlexDatabase = (EasyPlexDatabase)this.provider.get();
    	module.getClass();
    	FavoriteDao favoriteDao = easyPlexDatabase.favoriteDao();
      
       dagger.internal.Preconditions.checkNotNullFromProvides(favoriteDao);
        return favoriteDao;
        }
}
    }
}
