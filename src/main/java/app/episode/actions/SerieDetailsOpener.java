package app.episode.actions;

import android.content.Intent;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import cr.j_2;
import dr.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the series details screen for the Media object passed to b. The other callbacks are left
 * empty, so errors and completion do nothing.
 */
public final class SerieDetailsOpener
        implements j_2
{

    public final FeaturedHolder holder;

    public SerieDetailsOpener(FeaturedHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void a(@NotNull b_2 d)
    {

    }

    @Override
    public final void b(@NotNull Object noName)
    {
        Media movies = (Media) noName;
        FeaturedHolder adapter = this.holder;

        // The holder's adapter context starts the activity, and the Media is sent under the
        // "movie" extra.
        Intent intent = new Intent(adapter.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movies);
        adapter.adapter.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e)
    {

    }

    @Override
    public final void onComplete()
    {

    }
}
