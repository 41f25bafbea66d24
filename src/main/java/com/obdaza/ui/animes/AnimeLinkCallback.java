/*
 * Acts on the result of resolving a video URL for an anime episode on the details screen. When
 * isQualityDialog is true, it lists each option's quality label in a cancelable dialog and hands
 * the choice to StreamSourcePickerListener, along with its stored history, resolver response and
 * media; a null list shows a "NULL" toast instead. When isQualityDialog is false, it plays the
 * first option's URL through startPlayerWithServer and logs it. onError shows an "Error" toast. It
 * holds its own History and Media instead of reading them from the host.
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
import app.animedetails.listeners.StreamSourcePickerListener;
import timber.log.Timber;
import quality.QualityOption;

public final class AnimeLinkCallback implements VideoUrlResolver.ResolverCallback {

    public final History history;
    public final AnimeDetailsActivity.LinkObserver host;
    public final CommentsResponse resolver;
    public final Media media;

    public AnimeLinkCallback(History history, Media media, AnimeDetailsActivity.LinkObserver host, CommentsResponse resolver) {
        this.host = host;
        this.history = history;
        this.resolver = resolver;
        this.media = media;
    }

    @Override
    public final void onResult(ArrayList<QualityOption> additions, boolean isQualityDialog) {
        AnimeDetailsActivity.LinkObserver host = this.host;
        if (isQualityDialog) {
            if (additions != null) {
                // Labels are built in list order, so dialog item i names additions.get(i), which
                // is the same list passed to the listener.
                CharSequence[] items = new CharSequence[additions.size()];
                for (int i = 0; i < additions.size(); i++) {
                    items[i] = additions.get(i).quality;
                }
                AnimeDetailsActivity animeDetailsActivity = host.outer;
                AlertDialog.Builder builder = new AlertDialog.Builder(animeDetailsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(host.outer.getString(R.string.select_qualities));
                builder.setCancelable(true);
                CommentsResponse resolver = AnimeLinkCallback.this.resolver;
                Media media = AnimeLinkCallback.this.media;
                builder.setItems(items, new StreamSourcePickerListener(this, additions, history, resolver, media));
                builder.show();
            } else {
                Toast.makeText(host.outer, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            AnimeDetailsActivity activity = host.outer;
            // Direct play uses only index 0, so additions must be non-null and non-empty on this
            // path or this line throws. With three options, only the first URL is played.
            String url = additions.get(0).url;
            Media media = AnimeLinkCallback.this.media;
            AnimeDetailsActivity.startPlayerWithServer(activity, url, history, resolver, media);
            // Wraps the URL in an array to fill Timber's varargs format argument.
            Object[] args = {additions.get(0).url};
            Timber.i("URL IS :%s", args);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(host.outer, "Error", Toast.LENGTH_SHORT).show();
    }
}
