package app.di2;

import com.obdaza.data.local.EasyPlexDatabase;

import mf.AnimeDao;

/**
 * Supplies animeDao from the database that databaseSource returns at call time.
 */
public final class ProvideDaoProvider implements op.d_2
{
    public final AppModule module;
    public final yr.a_2<EasyPlexDatabase> databaseSource;

    public ProvideDaoProvider(AppModule module, yr.a_2<EasyPlexDatabase> databaseSource) {
        this.module = module;
        this.databaseSource = databaseSource;
    }

    @Override
    public final Object get() {
        final EasyPlexDatabase easyPlexDatabase = this.databaseSource.get();
        final AnimeDao animeDao = easyPlexDatabase.animeDao();
        de.i_2.d(animeDao);
        return animeDao;
    }
}
