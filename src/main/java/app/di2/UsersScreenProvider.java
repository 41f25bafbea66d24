/*
 * Builds a new ProfilesAdapter on each get() call and gives it its own new ProfileItemCallback
 * rather than the one bound by InterceptorProvider.
 */
package app.di2;

import app.di3.BindingProvider;
import com.obdaza.ui.users.ProfilesAdapter;

import profiles.ProfileItemCallback;

public final class UsersScreenProvider implements BindingProvider {

    public final AppModule module;

    public UsersScreenProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
    	module.getClass();
    	ProfilesAdapter usersAdapter = new ProfilesAdapter(new ProfileItemCallback());
      
        return usersAdapter;
    }
}
