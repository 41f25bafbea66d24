/*
 * Handles a pick in the source list, where which indexes the episode's videos and the chosen entry
 * decides the route. An embed value of 1 opens EmbedActivity with the link. Otherwise, a
 * supportedHosts value of 1 sends the link through VideoUrlResolver, whose ResolverListener gets
 * the holder, context, episode, index and which. Any other supportedHosts value hands the link
 * straight to the holder's startPlayer.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.obdaza.ui.player.activities.EmbedActivity;

import app.ads2.AppConstants;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import app.extractor.VideoUrlResolver;
import prefs.SettingsRepository;
import prefs.ResolverKey;

public final class SourceSelectDialogListener implements DialogInterface.OnClickListener {
    public final StreamSourceDialog.ResumeCallbackHost holder;
    public final MediaItem2 media;
    public final Context context;
    /**
     * Episode index passed on to the resolver listener and to startPlayer; which is the separate
     * video index.
     */
    public final int index;

    public SourceSelectDialogListener(int index, Context context, StreamSourceDialog.ResumeCallbackHost holder, MediaItem2 media) {
        this.holder = holder;
        this.media = media;
        this.context = context;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MediaItem2 mediaItem = this.media;
        // which is used directly as a list index, so it must lie within the video list or get
        // throws.
        int embed = ((EpisodeModel) mediaItem.getVideos().get(which)).getEmbed();
        StreamSourceDialog.ResumeCallbackHost host = this.holder;
        if (embed != 1) {

            int supportedHosts = ((EpisodeModel) mediaItem.getVideos().get(which)).getSupportedHosts();
            if (supportedHosts == 1) {
                Context ctx = this.context;
                VideoUrlResolver resolver = new VideoUrlResolver(ctx);
                String apiKey = host.outer.settingsRepository.getSettings().getStreamsbApiKey();

                // The key is copied only when set and ResolverKey.isMissing(settings) is false. Otherwise the
                // static streamsbApiKey keeps its earlier value.
                if (apiKey != null) {
                    SettingsRepository settings = host.outer.settingsRepository;
                    if (!ResolverKey.isMissing(settings)) {
                        // This is a static field, so the key set here is shared by every
                        // VideoUrlResolver instance.
                        VideoUrlResolver.streamsbApiKey = settings.getSettings().getStreamsbApiKey();
                    }
                }

                // Set again on every resolve, before the request starts.
                VideoUrlResolver.apiBaseUrl = AppConstants.BASE_URL;

                StreamSourceDialog.ResumeCallbackHost.ResolverListener listener = new StreamSourceDialog.ResumeCallbackHost.ResolverListener(this.holder, ctx, this.media, this.index, which);
                resolver.listener = listener;

                resolver.resolve(((EpisodeModel) mediaItem.getVideos().get(which)).getLink());
            } else {
                host.startPlayer(this.index, ((EpisodeModel) mediaItem.getVideos().get(which)).getLink(), this.media, (EpisodeModel) this.media.getVideos().get(which));
            }
        } else {
            String link = ((EpisodeModel) mediaItem.getVideos().get(which)).getLink();
            StreamSourceDialog sourceDialog = host.outer;
            // The intent uses the dialog's context, not this listener's context field.
            Intent intent = new Intent(sourceDialog.context, EmbedActivity.class);
            intent.putExtra("link", link);
            sourceDialog.context.startActivity(intent);
        }
    }
}
