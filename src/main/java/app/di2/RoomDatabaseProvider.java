/*
 * Builds the Room database for the injected Application under a fixed file name, registering the
 * listed migrations and allowing queries on the main thread.
 */
package app.di2;

import android.app.Application;

import app.di3.BindingProvider;
import com.obdaza.data.local.EasyPlexDatabase;

import migration.DatabaseMigrations;

public final class RoomDatabaseProvider implements BindingProvider {

    public final AppModule appModule;
    public final javax.inject.Provider<Application> applicationProvider;

    public RoomDatabaseProvider(AppModule module, javax.inject.Provider<Application> application) {
        this.appModule = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
    	Application application = (Application)this.applicationProvider.get();
    	appModule.getClass();
    	androidx.room.RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(application, EasyPlexDatabase.class, "easyplex.db");
    	builder.allowMainThreadQueries();
    	builder.addMigrations(DatabaseMigrations.migrations);
    	// When no registered migration covers a version change, Room drops and recreates the
    	// tables, and the stored rows are lost.
    	builder.fallbackToDestructiveMigration();
    	// Each get() call builds a new database object.
    	EasyPlexDatabase plexDatabase = (EasyPlexDatabase)(builder.build());
      
        return plexDatabase;
    }
}
