/*
 * Handles a tap on a cast row. When the row was bound without the IMDB image source, it starts
 * CastDetailsActivity with the Cast under the 'cast' extra; for IMDB rows the tap does nothing.
 */
package ui.media;

import android.content.Intent;
import android.view.View;

import com.obdaza.data.model.credits.Cast;
import com.obdaza.ui.casts.CastDetailsActivity;

import ui.media.CastAdapter.CastViewHolder;

public final class CastClickListener implements View.OnClickListener {

    public final CastViewHolder holder;

    public final boolean imdb;

    public final Cast cast;

    public CastClickListener(CastViewHolder holder, boolean imdb, Cast cast) {
        this.holder = holder;
        this.imdb = imdb;
        this.cast = cast;
    }

    @Override
    public final void onClick(View view) {
        CastViewHolder castViewHolder = holder;
        CastAdapter castAdapter = castViewHolder.getAdapter();
        if (!imdb) {
            CastAdapter castAdapter2 = castViewHolder.getAdapter();
            Intent intent = new Intent(castAdapter2.context, CastDetailsActivity.class);
            intent.putExtra("cast", cast);
            // The adapter holds a plain Context, which need not be an Activity, and starting an
            // activity from a non-Activity context requires this flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            castAdapter.context.startActivity(intent);
        }
    }
}
