/*
 * Handles clicks by action code, casting owner and payload to the classes each branch expects.
 * Action 1 plays a chosen server link from the player's server list, action 0 clears watch history
 * from settings, and any other value dismisses a featured-item dialog, sometimes resuming
 * auto-scroll. Case 0 has no body of its own: control leaves the switch and runs the
 * history-clearing code after it, while the other branches return before reaching that code. The
 * direct playback path reuses the metadata already held by the player's view model and changes
 * only the link and quality.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.player.activities.EmbedActivity;
import com.obdaza.ui.settings.SettingsActivity;

import app.ads.PlayLinkCallback;
import app.ads.SubtitleAdapter2;
import app.ads2.AppConstants;
import downloads.DownloadInfo2;
import app.episode.actions.FeaturedAdapter;
import app.extractor.VideoUrlResolver;
import app.home.DialogResultListener;
import app.home.HomeFragment2;
import app.player.PlayerViewModel2;
import playback.PlaybackRequest;
import prefs.ResolverKey;

public final class MultiActionClickListener3
implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object payload;

    public MultiActionClickListener3(int action, Object owner, Object payload) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                DialogResultListener listener;
                FeaturedAdapter.FeaturedHolder featuredHolder = (FeaturedAdapter.FeaturedHolder)this.owner;
                // Auto-scroll resumes only in auth mode 1 and only when the adapter has a
                // listener, and that listener must then be a HomeFragment2.
                if (featuredHolder.adapter.settings.getData().getAuthMode() == 1 && (listener = featuredHolder.adapter.listener) != null) {
                    ((HomeFragment2)listener).startAutoScroll();
                }
                ((Dialog)this.payload).dismiss();
                return;
            }
            case 1: {
                SubtitleAdapter2.SubtitleViewHolder holder = (SubtitleAdapter2.SubtitleViewHolder)this.owner;
                DownloadInfo2 link = (DownloadInfo2)this.payload;
                int kind = link.getKind();
                SubtitleAdapter2 adapter = holder.adapter;
                // For kind 1 the embed screen gets only the link, with no media extra.
                if (kind == 1) {
                    String url = link.getLink();
                    Intent intent = new Intent(adapter.context, EmbedActivity.class);
                    intent.putExtra("link", url);
                    adapter.context.startActivity(intent);
                } else if (link.getHostType() == 1) {
                    VideoUrlResolver resolver = new VideoUrlResolver(adapter.context);
                    // The stored key replaces the resolver's static key only when it is present
                    // and ResolverKey.isMissing is false; otherwise the earlier static value stays.
                    if (adapter.settings.getData().getStreamsbKey() != null && !ResolverKey.isMissing(adapter.settings)) {
                        VideoUrlResolver.streamsbApiKey = adapter.settings.getData().getStreamsbKey();
                    }
                    VideoUrlResolver.apiBaseUrl = AppConstants.apiBaseUrl;
                    // The callback gets the holder and the link so it can start playback once the
                    // resolver produces a stream.
                    resolver.listener = new PlayLinkCallback(holder, link);
                    resolver.resolve(link.getLink());
                } else {
                    EasyPlexMainPlayer player = (EasyPlexMainPlayer)adapter.context;
                    String mediaId = ((PlayerViewModel2)player.getViewModel()).getMediaId();
                    String mediaType = ((PlayerViewModel2)player.getViewModel()).getMediaType();
                    String playbackPosition = ((PlayerViewModel2)player.getViewModel()).getPlaybackPosition();
                    String serverId = ((PlayerViewModel2)player.getViewModel()).getServerId();
                    String overview = String.valueOf(((PlayerViewModel2)player.getViewModel()).getOverview());
                    // The request is also stored on the adapter, so the adapter keeps the last
                    // request started from this list.
                    PlaybackRequest request = adapter.playbackRequest = PlaybackRequest.create(mediaId, mediaType, serverId, playbackPosition,
                            ((PlayerViewModel2)player.getViewModel()).getTitle(),
                            link.getLink(), overview, null, null, null, null, null, null, null, null, null,
                            ((PlayerViewModel2)player.getViewModel()).getRating(), link.getQuality(),
                            ((PlayerViewModel2)player.getViewModel()).getReleaseYear(),
                            ((PlayerViewModel2)player.getViewModel()).getDuration(),
                            ((PlayerViewModel2)player.getViewModel()).country.get(),
                            ((PlayerViewModel2)player.getViewModel()).language.get(),
                            ((PlayerViewModel2)player.getViewModel()).getMediaGenre(), null,
                            ((PlayerViewModel2)player.getViewModel()).category.get(),
                            ((PlayerViewModel2)player.getViewModel()).getSubtitleUrl(),
                            ((PlayerViewModel2)player.getViewModel()).getAudioUrl(),
                            ((PlayerViewModel2)player.getViewModel()).extra.get());
                    // After playback starts, the server list is hidden through playerHost, which
                    // must be an EasyPlexMainPlayer.
                    player.playMedia(request);
                    ((EasyPlexMainPlayer)adapter.playerHost).hideServersLayout();
                }
                return;
            }
            // This case falls out of the switch into the statements below, and it is the only one
            // that reaches them, because every other branch returns first.
            case 0: 
        } 
        SettingsActivity settingsActivity = (SettingsActivity)this.owner;
        settingsActivity.moviesListViewModel.clearHistory();
        // The 0 passed as duration is Toast.LENGTH_SHORT.
        Toast.makeText((Context)settingsActivity, (int)R.string.history_cleared, (int)0).show();
        ((Dialog)this.payload).dismiss();
    }
}
