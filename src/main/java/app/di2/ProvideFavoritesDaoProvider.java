package app.di2;

import com.obdaza.data.local.EasyPlexDatabase;

import mf.GenreDao;

/**
 * Supplies genreDao from the database returned by databaseSource on each call.
 */
public final class ProvideFavoritesDaoProvider implements op.d_2
{
    public final AppModule module;
    public final yr.a_2<EasyPlexDatabase> databaseSource;

    public ProvideFavoritesDaoProvider( AppModule module, yr.a_2<EasyPlexDatabase> databaseSource) {
        this.module = module;
        this.databaseSource = databaseSource;
    }

    @Override
    public final Object get() {
        final EasyPlexDatabase easyPlexDatabase = this.databaseSource.get();
        final GenreDao genreDao = easyPlexDatabase.genreDao();
        de.i_2.d(genreDao);
        return genreDao;
    }
}
