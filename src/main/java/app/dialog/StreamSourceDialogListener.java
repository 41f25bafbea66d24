/*
 * Handles a tap in a list of stream sources by sending the chosen episode down one of four
 * playback paths. position indexes the episodes of the response's first media item, and any
 * non-empty header and user agent are first copied into AppConstants statics. Embedded sources
 * launch EmbedActivity with the link. Resolvable sources get a new VideoUrlResolver on the shared
 * resolver, with its static key fields and listener set before it resolves. Otherwise a
 * player-chooser setting of 1 builds a bottom sheet of player buttons, and any other setting calls
 * playSource directly.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads2.AppConstants;
import app.extractor.VideoUrlResolver;
import app.ui.listeners.DialogActionClickListener4;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.ui.player.activities.EmbedActivity;
import responses.CommentsResponse;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;
import prefs.ResolverKey;

public final class StreamSourceDialogListener implements DialogInterface.OnClickListener {
    public final EpisodeAdapter.StreamActionHandler.HistoryEntryHolder parent;
    public final CommentsResponse sourceList;
    /**
     * The history entry is passed on to StreamOptionsCallback, DialogActionClickListener4 and
     * playSource.
     */
    public final History history;

    public StreamSourceDialogListener(EpisodeAdapter.StreamActionHandler.HistoryEntryHolder mc, CommentsResponse ds1, History h2) {
        this.parent = mc;
        this.sourceList = ds1;
        this.history = h2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {


        final var model = parent;

            model.getClass();

                CommentsResponse ds1 = this.sourceList;
                // A null or empty header leaves AppConstants.playerHeader as it was, so a value
                // set by an earlier source stays in place for this one.
                if (ds1.getMediaItems().get(0).getEpisodes().get(position).getHeader() != null && !ds1.getMediaItems().get(0).getEpisodes().get(position).getHeader().isEmpty()) {
                    AppConstants.playerHeader = ds1.getMediaItems().get(0).getEpisodes().get(position).getHeader();
                }
                // The same rule applies to the user agent: only a non-empty value replaces the
                // static.
                if (ds1.getMediaItems().get(0).getEpisodes().get(position).getUserAgent() != null && !ds1.getMediaItems().get(0).getEpisodes().get(position).getUserAgent().isEmpty()) {
                    AppConstants.playerUserAgent = ds1.getMediaItems().get(0).getEpisodes().get(position).getUserAgent();
                }
                // Embedded sources open in the embed player.
                if (ds1.getMediaItems().get(0).getEpisodes().get(position).getEmbed() == 1) {
                    // Only an embed flag of exactly 1 reaches this branch; the link is the only
                    // extra given to EmbedActivity, which is started from the resolver's context.
                    String c2 = ds1.getMediaItems().get(0).getEpisodes().get(position).getLink();
                    int limit = EpisodeAdapter.StreamActionHandler.lastPosition;
                    model.handler.getClass();
                    Intent intent = new Intent(model.handler.resolver.context, EmbedActivity.class);
                    intent.putExtra("link", c2);
                    var context = model.handler.resolver.context;
                    context.startActivity(intent);
                } else {
                    // Sources that need resolving go through the url resolver first.
                    if (ds1.getMediaItems().get(0).getEpisodes().get(position).getResolvable() == 1) {
                        // A new resolver replaces any earlier one on the shared resolver object,
                        // so its listener has to be assigned again below before resolve runs.
                        model.handler.resolver.urlResolver =
                                new VideoUrlResolver(model.handler.resolver.context);
                        var settingsRepository = model.handler.resolver.settings;
                        // adSupport is assigned only when an ad config exists and the ResolverKey.isMissing check
                        // is false. Otherwise the static keeps its earlier value.
                        if (settingsRepository.getSettings().getAdConfig() != null) {
                            if (!ResolverKey.isMissing(model.handler.resolver.settings)) {
                                VideoUrlResolver.adSupport = ResolverKey.get(model.handler.resolver.settings, model.handler.resolver.urlResolver);
                            }
                        }
                        model.handler.resolver.urlResolver.getClass();
                        // apiKey is static, so this assignment applies to every VideoUrlResolver
                        // instance, not just the one created above.
                        VideoUrlResolver.apiKey = AppConstants.resolverKey;
                        // The listener is assigned before resolve is called and carries the host,
                        // response, history and position of the tapped episode.
                        model.handler.resolver.urlResolver.listener =
                                new StreamOptionsCallback(model, ds1, this.history, position);
                        model.handler.resolver.urlResolver
                                .resolve(ds1.getMediaItems().get(0).getEpisodes().get(position).getLink());
                    } else if (model.handler.resolver.settings.getSettings().getPlayerChooser() == 1) {
                        // Bottom sheet to pick the player.
                        Dialog dialog = new Dialog(model.handler.resolver.context);
                        // The five views looked up below must exist in this layout; if one is
                        // missing, findViewById returns null and the setOnClickListener call
                        // throws.
                        var dlgEls = DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false);
                        WindowManager.LayoutParams lp = DialogBackground.paint(dlgEls, Color.TRANSPARENT);
                        DialogWindowUtils.copyWindowAttributes(dialog, lp);
                        // Bottom gravity with full width and height; these values reach the window
                        // only when setAttributes is called after show.
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlcBtn = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxBtn = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexBtn = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);

                        // Each player button gets its own listener built from the same host,
                        // response, position and dialog; only the last button also receives the
                        // history and a kind of 1.
                        vlcBtn.setOnClickListener(
                                new CopyLinkListener(model, ds1, position, dialog));
                        mxBtn.setOnClickListener(
                                new ShareLinkListener(model, ds1, position, dialog));
                        webCast.setOnClickListener(
                                new StreamClickListener(model, ds1, position, dialog));
                        easyplexBtn.setOnClickListener(
                                new DialogActionClickListener4(model,
                                        ds1, this.history, position, dialog, 1));


                        dialog.show();

                        dialog.getWindow().setAttributes(lp);

                        View bt_close = dialog.findViewById(R.id.bt_close);
                        // The close button dismisses the sheet, because CloseDialogListener
                        // dismisses for any action value.
                        bt_close.setOnClickListener(new CloseDialogListener(dialog, 0));
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);

                    } else {
                        // This branch handles a source that is neither embedded nor resolvable,
                        // with the player chooser not set to 1, so playback starts directly with
                        // the episode link.
                        EpisodeAdapter.StreamActionHandler.playSource(model.handler,
                                ds1, this.history, position, ds1.getMediaItems().get(0).getEpisodes().get(position).getLink());
                    }
                }

    }
}
