/*
 * Routes a click to one of four behaviours selected by mode, and casts target, data and extra
 * differently in each. Mode 0 opens an episode's stream link and hides its dialog. Mode 1 pauses
 * the reels player and opens a reel's external link in another app. Mode 2 opens the details
 * screen named by a type string. The default hands the click to the shipping item holder's static
 * handler.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.paypal.pyplcheckout.ui.feature.shipping.adapter.ShippingMethodsAdapter;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.reels.ReelsAdapter;
import com.obdaza.ui.reels.ReelsApiManager;
import com.obdaza.ui.reels.ReelsPlayerManager;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import app.episode.actions.GenreMediaAdapter;
import app.ads2.AppUtils;

// 4 listeners
public final class MixedActionClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 reaches the shipping branch. That branch reads data as the
     * adapter, extra as the holder and target as the click listener.
     */
    public final int mode;
    public final Object target;
    public final Object data;
    public final Object extra;

    public MixedActionClickListener(Object target, Object data, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                int index = EpisodeDetailsActivity.DEFAULT_INDEX;
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.data;
                Dialog dialog = (Dialog) this.extra;
                // The dialog is hidden only after the stream has been opened.
                AppUtils.openStreamItem(activity, episode.getLink(), episode);
                dialog.hide();
                return;
            }
            case 1: {
                ReelsApiManager.ReelModel reel = (ReelsApiManager.ReelModel) this.data;
                Context context = (Context) this.extra;
                ReelsAdapter adapter = (ReelsAdapter) this.target;
                // Any exception from pausing, parsing or starting the activity is logged and
                // becomes a failure toast instead of propagating. One example is no app being able
                // to handle the URL.
                try {
                    // When the reference yields null, pausing is skipped and the link still opens.
                    ReelsPlayerManager manager = adapter.playerManagerRef.get();
                    if (manager != null) {
                        manager.pause();
                    }
                    String externalUrl = reel.externalUrl;
                    if (externalUrl != null && !externalUrl.isEmpty()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(reel.externalUrl));
                        // NEW_TASK is added because the context passed as extra may not be an
                        // activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        // A null or empty externalUrl only shows a short toast saying the link is
                        // unavailable; nothing is started.
                        Toast.makeText(context, "Enlace no disponible", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception exception) {
                    Log.w("ReelsAdapter", "Error abriendo enlace externo", exception);
                    Toast.makeText(context, "No se pudo abrir el enlace", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                GenreMediaAdapter.ViewHolder holder = (GenreMediaAdapter.ViewHolder) this.target;
                // getClass() only forces a NullPointerException when the holder is null.
                holder.getClass();
                String type = (String) this.data;
                Media media = (Media) this.extra;
                GenreMediaAdapter adapter = holder.adapter;
                // The screen is chosen by the type string passed as data, not by media.getType().
                // A null type throws in the switch, and unknown types do nothing.
                switch (type) {
                    case "movie":
                        Intent intent1 = new Intent(adapter.context, MovieDetailsActivity.class);
                        intent1.putExtra("movie", media);
                        adapter.context.startActivity(intent1);
                        return;
                    case "serie":
                        Intent intent2 = new Intent(adapter.context, SerieDetailsActivity.class);
                        intent2.putExtra("movie", media);
                        adapter.context.startActivity(intent2);
                        return;
                    case "anime":
                        Intent intent3 = new Intent(adapter.context, AnimeDetailsActivity.class);
                        intent3.putExtra("movie", media);
                        adapter.context.startActivity(intent3);
                        return;
                    default:
                        return;
                }
            }
            default: { // ItemViewHolder
                ShippingMethodsAdapter adapter = (ShippingMethodsAdapter) this.data;
                ShippingMethodsAdapter.ItemViewHolder holder = (ShippingMethodsAdapter.ItemViewHolder) this.extra;
                // Passes the shipping click listener, the adapter, the holder and the clicked view
                // to the static handler.
                ShippingMethodsAdapter.ItemViewHolder.b((ShippingMethodsAdapter.ShippingMethodsAdapterClickListener) this.target, adapter, holder, v);
            }
        }
    }
}
