package app.di2;

import com.obdaza.data.local.EasyPlexDatabase;

import mf.SeasonDao;

/**
 * Supplies seasonDao from the database returned by databaseSource. The database is fetched from
 * the source on every call.
 */
public final class ProvideDatabaseMediaProvider implements op.d_2
{
    public final AppModule module;
    public final yr.a_2<EasyPlexDatabase> databaseSource;

    public ProvideDatabaseMediaProvider(AppModule module, yr.a_2<EasyPlexDatabase> databaseSource) {
        this.module = module;
        this.databaseSource = databaseSource;
    }

    @Override
    public final Object get() {
        final EasyPlexDatabase easyPlexDatabase = this.databaseSource.get();
        final SeasonDao seasonDao = easyPlexDatabase.seasonDao();
        de.i_2.d(seasonDao);
        return seasonDao;
    }
}
