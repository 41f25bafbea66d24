package app.player.callbacks;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.player.PlayerViewModel2;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import util.StorePage;

public final class VideoPlayerChooser implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    /**
     * Option names shown in the dialog. The tapped index is looked up here and compared by exact
     * text, so entries must match the strings tested below.
     */
    public final ArrayList options;

    public VideoPlayerChooser(EasyPlexMainPlayer player, ArrayList arrayList) {
        this.player = player;
        this.options = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialog, int item) {
        int i = EasyPlexMainPlayer.statusNone;
        EasyPlexMainPlayer player = this.player;
        Bundle bundle2;

        // This branch reads its URL, title and poster from mediaModel.
        if ("VLC".equals(this.options.get(item))) {
            String uriString = String.valueOf(Uri.parse(player.mediaModel.url));
            Intent vlcIntent = new Intent("android.intent.action.VIEW");

            // setDataAndTypeAndNormalize lowercases the URI scheme and strips MIME parameters,
            // whereas the other branches call setDataAndType.
            vlcIntent.setDataAndTypeAndNormalize((Uri.parse(uriString)), "video/*");
            vlcIntent.setPackage("org.videolan.vlc");
            vlcIntent.putExtra("title", player.mediaModel.title);
            vlcIntent.putExtra("poster", player.mediaModel.poster);

            // Only User-Agent is sent here; Web Video Caster additionally gets a Referer.
            Bundle headers = new Bundle();
            String userAgent = player.settingsManager.getSettings().getUserAgent();

            headers.putString("User-Agent", userAgent);
            // The same bundle goes under the platform's HTTP headers key and also under a plain
            // headers key.
            vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            vlcIntent.putExtra("headers", headers);
            vlcIntent.putExtra("secure_uri", true);

            try {
                player.startActivity(vlcIntent);
                // Dismissed only when the launch succeeds; on the store fallback the dialog stays
                // open.
                dialog.dismiss();
            } catch (ActivityNotFoundException e) {
                // The store fallback opens a market details URI for the same package the intent
                // was pinned to.
                Intent marketIntent = new Intent("android.intent.action.VIEW");
                String vlcMarketUri = "market://details?id=org.videolan.vlc";

                StorePage.open(vlcMarketUri, marketIntent, player, marketIntent);
            }
        } else if ("MX PLAYER".equals(this.options.get(item))) {
            String uri = String.valueOf(((PlayerViewModel2) player.getPlayerState()).getPosterUri());
            Intent mxIntent = new Intent("android.intent.action.VIEW");

            mxIntent.setDataAndType((Uri.parse(uri)), "video/*");
            mxIntent.setPackage("com.mxtech.videoplayer.ad");
            mxIntent.putExtra("title", ((PlayerViewModel2) player.getPlayerState()).getCurrentTime());
            mxIntent.putExtra("poster", ((PlayerViewModel2) player.getPlayerState()).getStreamUri());

            bundle2 = new Bundle();
            bundle2.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
            mxIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
            mxIntent.putExtra("headers", bundle2);
            mxIntent.putExtra("secure_uri", true);

            try {
                player.startActivity(mxIntent);
                // As with VLC, the dialog closes only after a successful launch.
                dialog.dismiss();
            } catch (ActivityNotFoundException e) {
                Intent marketIntent = new Intent("android.intent.action.VIEW");
                String mxMarketUri = "market://details?id=com.mxtech.videoplayer.ad";

                StorePage.open(mxMarketUri, marketIntent, player, marketIntent);
            }
        } else if ("Web Video Caster".equals(this.options.get(item))) {
            String uri = String.valueOf(((PlayerViewModel2) player.getPlayerState()).getPosterUri());
            Intent webVideoIntent = new Intent("android.intent.action.VIEW");

            webVideoIntent.setDataAndType((Uri.parse(uri)), "video/*");
            webVideoIntent.setPackage("com.instantbits.cast.webvideo");
            webVideoIntent.putExtra("title", ((PlayerViewModel2) player.getPlayerState()).getCurrentTime());
            webVideoIntent.putExtra("poster", ((PlayerViewModel2) player.getPlayerState()).getStreamUri());

            Bundle headers = new Bundle();

            // Web Video Caster is the only target that also receives a Referer header taken from
            // settings.
            headers.putString("Referer", player.settingsManager.getSettings().getReferer());
            headers.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
            webVideoIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            webVideoIntent.putExtra("headers", headers);
            webVideoIntent.putExtra("secure_uri", true);

            try {
                // Unlike the other two branches, a successful launch here does not dismiss the
                // dialog.
                player.startActivity(webVideoIntent);
            } catch (ActivityNotFoundException e) {
                Intent marketIntent = new Intent("android.intent.action.VIEW");
                String webVideoMarketUri = "market://details?id=com.instantbits.cast.webvideo";

                StorePage.open(webVideoMarketUri, marketIntent, player, marketIntent);
            }
        }
    }
}
