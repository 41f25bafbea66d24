/*
 * Handles the same resolution result as the primary anime link callback, but picks qualities
 * through StreamSourcePickerFallbackListener. It reads History and Media from the host observer on
 * each call instead of holding its own copies. A true isQualityDialog with a list shows a
 * cancelable quality dialog, and a null list shows a "NULL" toast. A false isQualityDialog plays
 * the first option's URL and logs it, and onError shows an "Error" toast.
 */
package com.obdaza.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import responses.CommentsResponse;
import app.extractor.VideoUrlResolver;
import listeners.StreamSourcePickerFallbackListener;
import timber.log.Timber;
import quality.QualityOption;

public final class AnimeLinkFallbackCallback implements VideoUrlResolver.ResolverCallback {

    public final AnimeDetailsActivity.LinkObserver host;
    public final CommentsResponse resolver;

    public AnimeLinkFallbackCallback(AnimeDetailsActivity.LinkObserver host, CommentsResponse resolver) {
        this.host = host;
        this.resolver = resolver;
    }

    @Override
    public final void onResult(ArrayList<QualityOption> additions, boolean isQualityDialog) {
        AnimeDetailsActivity.LinkObserver host = this.host;
        if (isQualityDialog) {
            if (additions != null) {
                // Labels keep list order, so dialog item i corresponds to additions.get(i) in the
                // listener.
                CharSequence[] items = new CharSequence[additions.size()];
                for (int i = 0; i < additions.size(); i++) {
                    items[i] = additions.get(i).quality;
                }
                AnimeDetailsActivity animeDetailsActivity = host.outer;
                AlertDialog.Builder builder = new AlertDialog.Builder(animeDetailsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(host.outer.getString(R.string.select_qualities));
                builder.setCancelable(true);
                CommentsResponse resolver = AnimeLinkFallbackCallback.this.resolver;
                // Read from the host at the moment the result arrives, so any history or media the
                // host has set by then is what the listener receives.
                History history = host.history;
                Media media = host.media;
                builder.setItems(items, new StreamSourcePickerFallbackListener(this, additions, history, resolver, media));
                builder.show();
            } else {
                Toast.makeText(host.outer, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            AnimeDetailsActivity activity = host.outer;
            // Only the first option is played here, so additions must hold at least one entry; a
            // null or empty list throws before the player starts.
            String url = additions.get(0).url;
            CommentsResponse resolver = AnimeLinkFallbackCallback.this.resolver;
            Media media = host.media;
            // Passes the host's current history directly, matching the dialog path's use of host
            // state.
            AnimeDetailsActivity.startPlayerWithServer(activity, url, host.history, resolver, media);
            Object[] args = {additions.get(0).url};
            Timber.i("URL IS :%s", args);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(host.outer, "Error", Toast.LENGTH_SHORT).show();
    }
}
