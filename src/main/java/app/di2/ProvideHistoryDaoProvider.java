package app.di2;

import com.obdaza.data.local.EasyPlexDatabase;

import mf.AddedSearchDao;

/**
 * Supplies addedSearchDao from the database returned by databaseSource on each call.
 */
public final class ProvideHistoryDaoProvider implements op.d_2
{
    public final AppModule module;
    public final yr.a_2<EasyPlexDatabase> databaseSource;

    public ProvideHistoryDaoProvider(  AppModule module, yr.a_2<EasyPlexDatabase> databaseSource) {
        this.module = module;
        this.databaseSource = databaseSource;
    }

    @Override
    public final Object get() {
        final EasyPlexDatabase easyPlexDatabase = this.databaseSource.get();
        final AddedSearchDao addedSearchDao = easyPlexDatabase.addedSearchDao();
        de.i_2.d(addedSearchDao);
        return addedSearchDao;
    }
}
