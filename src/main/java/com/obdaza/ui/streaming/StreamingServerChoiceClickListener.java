/*
 * Reacts to a choice in a list dialog, where which is the index of the picked row. With action 0
 * it looks up that video in the media's list, copies its non-empty header and user agent into the
 * shared AppConstants fields, then opens an embed page, casts, shows a player chooser or plays in
 * the app's own player. Any other action forwards the GeolocationPermissions callback, the origin,
 * the dialog and which to cb_2$h.a.
 */
package com.obdaza.ui.streaming;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.cb_2$h;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EmbedActivity;

import app.ads2.AppConstants;

public final class StreamingServerChoiceClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;
    public final Object data;

    public StreamingServerChoiceClickListener(int action, Object target, Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    final public void onClick(DialogInterface dialog, int which) {
        Media media = null;

        switch (action) {
            case 0:
                // Args: 0 -> (StreamingetailsActivity) activity, media
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                // Which is used directly as an index into getVideos(), so the row order and the
                // list order have to match.
                media = (Media) data;

                // A null or empty header leaves AppConstants.header unchanged, so a value from an
                // earlier pick stays in effect; the user agent works the same way.
                if (media.getVideos().get(which).getHeader() != null && !media.getVideos().get(which).getHeader().isEmpty()) {
                    AppConstants.header = media.getVideos().get(which).getHeader();
                }
                if (media.getVideos().get(which).getUserAgent() != null && !media.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = media.getVideos().get(which).getUserAgent();
                }

                // An embed flag of 1 opens EmbedActivity with the link, and cast and player
                // settings are not consulted.
                if (media.getVideos().get(which).getEmbed() == 1) {
                    String link = media.getVideos().get(which).getLink();
                    Intent embed = new Intent(activity, EmbedActivity.class);
                    embed.putExtra("link", link);
                    activity.startActivity(embed);
                } else {
                    // A connected cast session takes priority over the player chooser setting.
                    if (activity.castSession != null && activity.castSession.isConnected()) {
                        activity.castToQueue(media, media.getVideos().get(which).getLink());
                    } else {
                        // Only a setting of exactly 1 shows the chooser; any other value plays
                        // straight away.
                        if (activity.settingsManager.get().getEnablePlayerChooser() == 1) {
                            activity.showPlayerChooserDialog(media, media.getVideos().get(which).getLink(), media.getVideos().get(which));
                        } else {
                            activity.playInEasyPlex(media, media.getVideos().get(which).getLink(), media.getVideos().get(which));
                        }
                    }
                }
                break;

            default:
                // Args: 1 -> (Callback) callback, origin
                GeolocationPermissions.Callback callback = (GeolocationPermissions.Callback) target;
                String origin = (String) data;
                cb_2$h.a(callback, origin, dialog, which);
                break;
        }
    }
}
