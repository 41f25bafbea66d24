/*
 * Handles the choice of a stream source for an episode and picks one of three playback paths. With
 * a connected cast session, the chosen source's URL goes to the cast device. When the player type
 * setting is 1, a full-screen bottom dialog offers four player options, each wired to a listener
 * given the same source index, episode and dialog. Otherwise the episode plays directly from the
 * selected URL, and the which index chooses the source on every path.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;

import dialogs.DialogWindowUtils;

import app.dialog.MultiActionClickListener;
import app.dialog.ServerChoiceListener;

import app.ui.listeners.DialogCloseClickListener;

import java.util.ArrayList;
import java.util.Objects;

import quality.QualityOption;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;

@SuppressWarnings("deprecation")
public final class EpisodeSourceClickListener implements DialogInterface.OnClickListener {

    public final EpisodeActionsHolder holder;
    public final LatestEpisodes episodes;
    public final ArrayList sources;

    public EpisodeSourceClickListener(EpisodeActionsHolder holder,
                                      LatestEpisodes episodes,
                                      ArrayList sources) {
        this.holder = holder;
        this.episodes = episodes;
        this.sources = sources;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        CastContext castContext = CastContext.getSharedInstance();
        // A null shared cast context throws NullPointerException here, before any playback path
        // runs.
        Objects.requireNonNull(castContext);

        CastSession castSession =
                castContext.getSessionManager().getCurrentCastSession();

        EpisodeDetailsActivity2.EpisodeActions actions = holder.actions;

        // Casting comes first: a connected session always casts, even when the player type setting
        // asks for the chooser dialog.
        if (castSession != null && castSession.isConnected()) {

            EpisodeDetailsActivity2.EpisodeActions.castEpisode(
                    actions,
                    episodes,
                    castSession,
                    ((QualityOption) sources.get(which)).url
            );

        } else if (actions.activity.settings.getSettings().getPlayerType() == 1) {

            Dialog dialog1 = new Dialog(actions.activity.context);

            // params1 comes from the setup and background helpers and is adjusted below. It only
            // affects the window once it is applied after show().
            WindowManager.LayoutParams params1 = DialogBackground.paint(
                    DialogSetup.setUp(dialog1, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false),
                    Color.TRANSPARENT);

            DialogWindowUtils.copyWindowAttributes(dialog1, params1);
            // Bottom gravity with MATCH_PARENT in both directions makes the chooser fill the
            // screen, anchored at the bottom.
            params1.gravity = Gravity.BOTTOM;

            params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params1.height = ViewGroup.LayoutParams.MATCH_PARENT;

            LinearLayout vlc = dialog1.findViewById(R.id.vlc);
            LinearLayout mx = dialog1.findViewById(R.id.mxPlayer);
            LinearLayout easy = dialog1.findViewById(R.id.easyplexPlayer);
            LinearLayout cast = dialog1.findViewById(R.id.webCast);

            // All four option listeners get the same which and the same dialog, so whichever
            // option is tapped plays the source the user picked. The trailing 1 and 2 are passed
            // to their listeners unchanged.
            vlc.setOnClickListener(
                    new SourceItemClickListener(holder, sources, which, episodes, dialog1, 1)
            );

            mx.setOnClickListener(
                    new PlaySourceClickListener(which, dialog1, episodes, sources, holder)
            );

            cast.setOnClickListener(
                    new ServerChoiceListener(holder, sources, which, episodes, dialog1, 2)
            );

            easy.setOnClickListener(
                    new MultiActionClickListener(which, dialog1, episodes, sources, holder)
            );

            dialog1.show();
            dialog1.getWindow().setAttributes(params1);

            View bt_close = dialog1.findViewById(R.id.bt_close);
            bt_close.setOnClickListener(new DialogCloseClickListener(dialog1, 2));

            dialog1.show();
            dialog1.getWindow().setAttributes(params1);

        } else {
            // Direct playback passes 0 as the first argument, together with the episode and the
            // URL at index which.
            actions.playEpisode(
                    0,
                    episodes,
                    ((QualityOption) sources.get(which)).url
            );
        }
    }
}
