package app.di2;

import android.app.Application;

import app.di3.BindingProvider;
import com.obdaza.data.local.EasyPlexDatabase;

import migration.DatabaseMigrations;

/**
 * Each call builds a new database instance, so any sharing depends on how this binding is scoped.
 */
public final class RoomDatabaseProvider implements BindingProvider {

    public final AppModule appModule;
    public final yr.a_2<Application> applicationProvider;

    public RoomDatabaseProvider(AppModule module, yr.a_2<Application> application) {
        this.appModule = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
    	Application application = (Application)this.applicationProvider.get();
    	appModule.getClass();
    	// The name "easyplex.db" locates the stored data. Changing it starts from an empty
    	// database file.
    	androidx.room.o_2.a_2 builder = androidx.room.n_2.a(application, EasyPlexDatabase.class, "easyplex.db");
    	builder.j = true;
    	builder.a(DatabaseMigrations.migrations);
    	builder.l = false;
    	builder.m = true;
    	EasyPlexDatabase plexDatabase = (EasyPlexDatabase)(builder.b());
      
        return plexDatabase;
    }
}
