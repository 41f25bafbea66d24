/*
 * Receives the qualities a resolver found for one download-list link and plays the chosen url in
 * the player already on screen. onResult plays the only quality at once or opens a picker whose
 * choice plays. play copies the current media's details from the player's view model into a new
 * request, stores it on the adapter, starts it and hides the servers layout.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.player.PlayerViewModel2;
import downloads.DownloadInfo2;
import playback.PlaybackRequest;
import quality.QualityOption;
import app.extractor.VideoUrlResolver;

/**
 * The resolved qualities of a link picked in the player's list: several open a picker, one plays
 * at once, in the current player with the media it is showing.
 */
public final class PlayLinkCallback implements VideoUrlResolver.ResolverCallback {
    public final SubtitleAdapter2.SubtitleViewHolder holder;
    public final DownloadInfo2 link;

    public PlayLinkCallback(SubtitleAdapter2.SubtitleViewHolder holder, DownloadInfo2 link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // When multipleQualities is false only index 0 is read, so the list must still hold at
        // least one entry.
        if (!multipleQualities) {
            play(qualities.get(0).url);
            return;
        }
        // Labels are filled in list order, so the picker's which index maps straight back to the
        // same QualityOption.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme)
                .setTitle(holder.adapter.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> play(qualities.get(which).url))
                .show();
    }

    /** Plays the url in the player with its current media's details, as a direct link does. */
    public void play(String url) {
        SubtitleAdapter2 adapter = holder.adapter;
        // Both casts expect the adapter's context to be the player activity and its view model a
        // PlayerViewModel2; any other host throws ClassCastException.
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
        PlayerViewModel2 vm = (PlayerViewModel2) player.getViewModel();
        // The request keeps the media, position, subtitle and audio from the view model, and only
        // the url and the link's quality are new.
        PlaybackRequest request = adapter.playbackRequest = PlaybackRequest.create(vm.getMediaId(), vm.getMediaType(),
                vm.getServerId(), vm.getPlaybackPosition(), vm.getTitle(), url, String.valueOf(vm.getOverview()),
                null, null, null, null, null, null, null, null, null, vm.getRating(), link.getQuality(),
                vm.getReleaseYear(), vm.getDuration(), vm.country.get(), vm.language.get(), vm.getMediaGenre(), null,
                vm.category.get(), vm.getSubtitleUrl(), vm.getAudioUrl(), vm.extra.get());
        player.playMedia(request);
        ((EasyPlexMainPlayer) adapter.playerHost).hideServersLayout();
    }

    @Override
    public void onError() {
        // A failure only shows a short toast: nothing plays and the servers layout stays open.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
