/*
 * Handles the choice of a video source for one media item in a list dialog, where which indexes
 * the media's videos. It first copies that video's non-empty referer and user agent into
 * StreamConfig's shared static fields, which later launches such as PlayerLaunchClick read. An
 * embed video opens EmbedActivity with its link. A video that needs extraction gets a new
 * VideoExtractor on the adapter, and StreamSourcesCallback receives its results. Any other video
 * is cast, offered through a bottom sheet of players, or played directly. The list dialog is
 * dismissed at the end of every path.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EmbedActivity;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import dialogs.DialogWindowUtils;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;
import prefs.ResolverKey;

public final class StreamSelectListener2 implements DialogInterface.OnClickListener {
    public final MediaStreamAdapter.ViewHolder.MediaHandler owner;
    public final Media media;
    public final CastSession castSession;
    public final History history;

    public StreamSelectListener2(MediaStreamAdapter.ViewHolder.MediaHandler handler, Media media, CastSession castSession, History history) {
        this.owner = handler;
        this.media = media;
        this.castSession = castSession;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handlers.StreamHandler handler = this.owner;
        handler.getClass();
        Media media = this.media;
        // A null or empty referer leaves the previous value in place, so a value set for an
        // earlier video carries over; the user agent below works the same way.
        if (media.getVideos().get(which).getReferer() != null && !media.getVideos().get(which).getReferer().isEmpty()) {
            util.StreamConfig.referer = media.getVideos().get(which).getReferer();
        }
        if (media.getVideos().get(which).getUserAgent() != null && !media.getVideos().get(which).getUserAgent().isEmpty()) {
            util.StreamConfig.userAgent = media.getVideos().get(which).getUserAgent();
        }
        // Embed is checked before extraction and casting, and only the value 1 counts.
        if (media.getVideos().get(which).getEmbed() == 1) {
            Intent intent = new Intent(handler.this$1.this$0.context, EmbedActivity.class);
            intent.putExtra("link", media.getVideos().get(which).getLink());
            handler.this$1.this$0.context.startActivity(intent);
        } else {
            if (media.getVideos().get(which).getNeedsExtraction() == 1) {
                MediaStreamAdapter adapter = handler.this$1.this$0;
                // Each choice replaces any earlier extractor on the adapter, so the callback set
                // below belongs to this video.
                adapter.videoExtractor = new extractor.VideoExtractor(adapter.context);
                prefs.SettingsManager settingsManager = adapter.settingsManager;
                // Config is applied only when an extractor key is set and ResolverKey.isMissing returns false.
                if (settingsManager.getSettings().getExtractorKey() != null && !ResolverKey.isMissing(settingsManager)) {
                    // config is a static on VideoExtractor, so once set it also applies to later
                    // extractors.
                    extractor.VideoExtractor.config = ResolverKey.get(settingsManager, adapter.videoExtractor);
                }
                extractor.VideoExtractor videoExtractor = adapter.videoExtractor;
                String token = util.StreamConfig.extractorToken;
                videoExtractor.getClass();
                // token is also a static field, copied from StreamConfig before extract is called.
                extractor.VideoExtractor.token = token;
                // The callback is set before extract runs. It receives the same cast session,
                // media, index and history that the direct paths use.
                adapter.videoExtractor.callback = new StreamSourcesCallback(handler, this.castSession, media, which, this.history);
                adapter.videoExtractor.extract(media.getVideos().get(which).getLink());
            } else {
                CastSession castSession = this.castSession;
                // Without a connected cast session, playback stays on the device. A connected
                // session skips the external player check entirely.
                if (castSession == null || !castSession.isConnected()) {
                    MediaStreamAdapter.ViewHolder holder = handler.this$1;
                    if (holder.this$0.settingsManager.getSettings().getExternalPlayer() == 1) {
                        Dialog dialog2 = new Dialog(holder.this$0.context);
                        WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog2, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                        DialogWindowUtils.copyWindowAttributes(dialog2, params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlcLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) dialog2.findViewById(R.id.webCast);
                        vlcLayout.setOnClickListener(new MediaVlcClick(handler, media, which, dialog2, 0));
                        mxPlayerLayout.setOnClickListener(new MediaMxPlayerClick(handler, media, which, dialog2, 0));
                        webCastLayout.setOnClickListener(new MediaWebCastClick(handler, media, which, dialog2, 0));
                        // The easyplexPlayer row gets an EpisodeActionHost that wraps the view
                        // holder and history, along with the media, index and sheet.
                        easyplexLayout.setOnClickListener(new EpisodeStreamClickListener(new EpisodeAdapter.StreamActionHandler.EpisodeActionHost(handler.this$1, this.history), media, which, this.history, dialog2));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(params);
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClick(dialog2, 0));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(params);
                    } else {
                        // Plays the chosen video's own link, with its index and the history
                        // record.
                        MediaStreamAdapter.ViewHolder.playMedia(holder, media, which, this.history, media.getVideos().get(which).getLink());
                    }
                } else {
                    MediaStreamAdapter.ViewHolder.castStream(handler.this$1, this.castSession, media.getVideos().get(which).getLink(), media);
                }
            }
        }
        // Runs on every branch, including right after extract is called, so the list dialog closes
        // without waiting for extraction.
        dialog.dismiss();
    }
}
