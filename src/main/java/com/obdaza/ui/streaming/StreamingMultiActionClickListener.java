/*
 * One click listener shared by several screens, where action decides how target and payload are
 * cast and what runs. Actions 0 to 2 start the settings screen from the host and dismiss the
 * Dialog in payload. Action 3 opens a Twitter profile or shows a toast when no id is set. Action 4
 * fetches stream media for a featured item behind a login check, and action 5, also the default,
 * fetches episode streams. Both fetches subscribe on the IO scheduler and hand results to a
 * consumer on the main thread.
 */
package com.obdaza.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.data.model.featureds.Featured;
import com.obdaza.ui.casts.CastDetailsActivity;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.settings.SettingsActivity;

import app.animedetails.listeners.EpisodeAdapter;

import adapters.EpisodeConsumer;
import app.episode.actions.FeaturedAdapter;
import adapters.FeaturedConsumer;
import home.LatestEpisodesAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import data.credits.ArticleState;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class StreamingMultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;

    /**
     * Target and payload must match the types that action's case casts to, otherwise the click
     * throws ClassCastException.
     */
    public StreamingMultiActionClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    final public void onClick(View v) {
        switch (action) {
            case 0:
                // Args: 0 -> (StreamingetailsActivity) activity, dialog
                StreamingetailsActivity streamingActivity = (StreamingetailsActivity) target;
                streamingActivity.startActivity(new Intent(streamingActivity, SettingsActivity.class));
                ((Dialog) payload).dismiss();
                break;

            case 1:
                // Args: 1 -> (EasyPlexMainPlayer) activity, dialog
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.startActivity(new Intent(player, SettingsActivity.class));
                ((Dialog) payload).dismiss();
                break;

            case 2:
                // Args: 2 -> (OptionBinding) optionBinding, dialog
                EpisodeAdapter.OptionBinding optionBinding = (EpisodeAdapter.OptionBinding) target;
                // The OptionBinding only leads to its enclosing EpisodeAdapter through this$0, and
                // that adapter's activity is used to start settings.
                EpisodeAdapter host = optionBinding.this$0;
                host.activity.startActivity(new Intent(host.activity, SettingsActivity.class));
                ((Dialog) payload).dismiss();
                break;

            case 3:
                // Args: 3 -> (CastDetailsActivity) castActivity, media
                CastDetailsActivity castActivity = (CastDetailsActivity) target;
                ArticleState media = (ArticleState) payload;

                // Only null counts as missing; any non-null id, even an empty one, is appended to
                // the profile URL.
                if (media.getTwitterId() != null) {
                    // The implicit view intent lets the system pick whichever app handles the
                    // link.
                    castActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + media.getTwitterId())));
                } else {
                    Toast.makeText(castActivity, "No Twitter Found", Toast.LENGTH_SHORT).show();
                }
                break;

            case 4:
                // Args: 4 -> (Holder) holder, featured
                FeaturedAdapter.FeaturedHolder holder = (FeaturedAdapter.FeaturedHolder) target;
                FeaturedAdapter fAdapter = holder.this$0;
                Featured featured = (Featured) payload;

                // A request is blocked only when the setting equals 1 and the user has no access
                // token; for example, setting 1 with a null token gives the toast, and setting 0
                // always fetches.
                if (fAdapter.settings.get().getStreamLoginRequired() == 1 && fAdapter.session.getUser().getAccessToken() == null) {
                    Toast.makeText(fAdapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    // The featured id is sent as a string with the API key; the call runs on IO
                    // and FeaturedConsumer receives the result on the main thread with the holder.
                    fAdapter.appComponent.apiService.getStreamMedia(String.valueOf(featured.getId()), fAdapter.settings.get().getApiKey())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new FeaturedConsumer(holder));
                }
                break;

            case 5:
            // Default shares case 5, so any action outside 0 to 4 is treated as an episode-stream
            // fetch.
            default:
                // Args: 5 -> (Holder) holder, latestEpisode
                LatestEpisodesAdapter.RewardedAdHandler holder2 = (LatestEpisodesAdapter.RewardedAdHandler) target;
                LatestEpisodesAdapter adapter = holder2.this$0;
                LatestEpisodes latestEpisodes = (LatestEpisodes) payload;

                // Unlike case 4, this request passes only the episode id, with no login check and
                // no API key.
                adapter
                        .episodeService
                        .getEpisodeStreams(String.valueOf(latestEpisodes.getEpisodeId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EpisodeConsumer(holder2));
                break;
        }
    }
}
