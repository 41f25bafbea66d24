/*
 * Handles the pick of a server from the stream's video list, where which indexes getVideos(). An
 * embed entry opens EmbedActivity with its link. A resolvable entry goes through VideoUrlResolver:
 * its static key and base URL are set first, and the result goes to StreamResolver. Any other
 * entry is passed straight to the owner's playServer.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.obdaza.ui.player.activities.EmbedActivity;

import app.ads2.AppConstants;
import app.extractor.VideoUrlResolver;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import prefs.ResolverKey;

public final class EmbedChoiceListener implements DialogInterface.OnClickListener {
    public final StreamSourceDialog.ResumeCallbackHost owner;
    public final MediaItem2 stream;
    public final Context context;
    public final int position;

    public EmbedChoiceListener(int position, Context context, StreamSourceDialog.ResumeCallbackHost owner, MediaItem2 stream) {
        this.owner = owner;
        this.stream = stream;
        this.context = context;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        var ctrl = owner;
        ctrl.getClass();
        var stream = this.stream;
        var episode = (EpisodeModel) stream.getVideos().get(which);
        var h = ctrl.outer;
        // Embed is tested before resolvable, so an entry flagged as both opens as an embed.
        if (episode.getEmbed() == 1) {
            var embed = ((EpisodeModel) stream.getVideos().get(which)).getLink();
            var intent = new Intent(h.context, EmbedActivity.class);
            intent.putExtra("link", embed);
            h.context.startActivity(intent);
        } else if (((EpisodeModel) stream.getVideos().get(which)).getResolvable() == 1) {
            var resolver = new VideoUrlResolver(context);
            // The key is set only when present and ResolverKey.isMissing(h.settings) is false; otherwise any
            // earlier static value stays.
            if (h.settings.getSettings().getStreamsbApiKey() != null && !ResolverKey.isMissing(h.settings)) {
                VideoUrlResolver.streamsbApiKey = h.settings.getSettings().getStreamsbApiKey();
            }
            // Set as a static field before resolve, so the value is in place when this resolver
            // runs and stays there for later ones.
            VideoUrlResolver.apiBaseUrl = AppConstants.RESOLVER_API_URL;
            var position = this.position;
            // The listener is attached before resolve is called, so the result reaches
            // StreamResolver together with position and which.
            resolver.listener = new StreamResolver(ctrl, context, stream, position, which);
            resolver.resolve(((EpisodeModel) stream.getVideos().get(which)).getLink());
        } else {
            // A plain entry plays its link as is, with the picked EpisodeModel passed along.
            ctrl.playServer(position, ((EpisodeModel) stream.getVideos().get(which)).getLink(), stream, (EpisodeModel) stream.getVideos().get(which));
        }
    }
}
