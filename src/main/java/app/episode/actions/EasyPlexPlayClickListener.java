/*
 * Click handler that starts the in-app player for one chosen stream source of a featured media
 * item. The constructor captures the media, the source list and index, the dialog and many display
 * values. onClick combines these with fields read from the Media and from the owning adapter to
 * build a PlaybackRequest. It stores that request on the adapter, passes it with the media to the
 * player screen, and then hides the dialog.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import quality.QualityOption;
import playback.PlaybackRequest;

import java.util.ArrayList;

public final class EasyPlexPlayClickListener implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedHolder.ItemHandler parent;
    public final Media media;
    public final String mediaKey;
    public final String quality;
    public final String title;
    public final ArrayList sources;
    public final int sourceIndex;
    public final String link;
    public final Integer season;
    public final String episodeTitle;
    public final String posterPath;
    public final String overview;
    public final String releaseDate;
    public final String subtitleLink;
    public final String language;
    public final int year;
    public final String genre;
    public final Integer width;
    public final Integer height;
    public final float rating;
    public final String country;
    public final String cast;
    public final int duration;
    public final Dialog dialog;

    public EasyPlexPlayClickListener(FeaturedAdapter.FeaturedHolder.ItemHandler parent,
                                     Media media,
                                     String mediaKey,
                                     String title,
                                     ArrayList sources,
                                     int sourceIndex,
                                     String link,
                                     Integer season,
                                     String episodeTitle,
                                     String posterPath,
                                     String overview,
                                     String releaseDate,
                                     String subtitleLink,
                                     String language,
                                     int year,
                                     String genre,
                                     Integer width,
                                     Integer height,
                                     float rating,
                                     String country,
                                     String cast,
                                     int duration,
                                     Dialog dialog) {
        this.parent = parent;
        this.media = media;
        this.mediaKey = mediaKey;
        // Quality is fixed to "1" for every instance rather than taken from a constructor
        // argument.
        this.quality = "1";
        this.title = title;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.link = link;
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.posterPath = posterPath;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.subtitleLink = subtitleLink;
        this.language = language;
        this.year = year;
        this.genre = genre;
        this.width = width;
        this.height = height;
        this.rating = rating;
        this.country = country;
        this.cast = cast;
        this.duration = duration;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        FeaturedAdapter.FeaturedHolder holder = this.parent.holder;
        FeaturedAdapter adapter = holder.adapter;
        final Media m = this.media;
        final String id = m.getId();
        // The stream URL comes from the QualityOption at sourceIndex. An index outside the list
        // throws IndexOutOfBoundsException before anything is launched, and a wrong element type
        // in the raw list fails the cast.
        final String linkA = ((QualityOption) this.sources.get(this.sourceIndex)).url;
        final Integer premium = m.getPremium();
        final String backdropPath = m.getBackdropPath();
        // width and height are Integer fields unboxed to int here, so a null value in either
        // throws NullPointerException.
        final int w = this.width;
        final int h2 = this.height;
        final String playbackType = holder.adapter.playbackType;
        final String name = m.getName();
        final String cast = this.cast;
        final int duration = this.duration;
        FeaturedAdapter featuredAdapter = holder.adapter;
        // The request is stored on the shared adapter, so it replaces whatever request an earlier
        // click left there, and the intent below reads it back from that same field. The three
        // null arguments are passed through unchanged.
        adapter.playbackRequest = PlaybackRequest.create(id, null, this.mediaKey, this.quality, this.title, linkA, this.link, null,
                this.season, this.episodeTitle, this.posterPath, this.overview, this.releaseDate, this.subtitleLink,
                null, this.language, premium, this.year, backdropPath, this.genre, w, h2, playbackType, name,
                this.rating, this.country, cast, duration
        );
        Intent intent = new Intent(featuredAdapter.context, (Class<?>) EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", featuredAdapter.playbackRequest);
        intent.putExtra("movie", m);
        featuredAdapter.context.startActivity(intent);
        // The dialog is hidden only after startActivity has been called, so the picker stays up
        // until the player launch has been requested.
        this.dialog.hide();
    }
}
