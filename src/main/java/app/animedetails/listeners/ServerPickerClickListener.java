/*
 * Handles a pick from an episode's server list, using index i to select a link from the first item
 * of the season response. A link marked resolvable goes to a new VideoUrlResolver, whose
 * AnimeLinkCallback continues once the real URL is known. Otherwise the app settings decide. A
 * player chooser value of 1 builds a bottom sheet offering two external players and the in-app
 * player; any other value starts the in-app player directly with the history, season response and
 * media.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.animes.AnimeLinkCallback;

import app.dialog.ExternalPlayerListener;
import app.dialog.MxPlayerLaunchListener;
import app.extractor.VideoUrlResolver;
import app.ui.listeners.ConfirmDismissListener;
import dialogs.DialogWindowUtils;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import responses.CommentsResponse;
import dialogs.DialogBackground;
import android.graphics.Color;

/**
 * Handles tap on a server row inside the server-picker dialog.
 * If the row's link has to be resolved, it runs through resolver.resolve() and
 * AnimeLinkCallback takes over. Otherwise, either the player chooser sheet or the
 * in-app player is opened, based on the user's settings.
 */
public final class ServerPickerClickListener implements DialogInterface.OnClickListener {

    /**
     * Observer whose outer activity supplies the context, the settings and the player start for
     * every branch.
     */
    public final AnimeDetailsActivity.LinkObserver parentListener;
    /**
     * Response whose first item's link list is indexed by the clicked row.
     */
    public final CommentsResponse seasonInfo;
    public final History history;
    public final Media media;

    public ServerPickerClickListener(History history,
                                     Media media,
                                     AnimeDetailsActivity.LinkObserver parentListener,
                                     CommentsResponse seasonInfo) {
        this.parentListener = parentListener;
        this.seasonInfo = seasonInfo;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AnimeDetailsActivity.LinkObserver observer = parentListener;
        // getClass throws NullPointerException for a null observer before any link is read.
        observer.getClass();
        // Only the first item is consulted, so the row index must fit that item's links; row 2,
        // for example, needs at least three links.
        EpisodeModel episodeModel = (EpisodeModel) ((MediaItem2) seasonInfo.getItems().get(0)).getLinks().get(i);
        // A resolvable value of 1 hands playback to the resolver callback; any other value plays
        // the link as stored.
        if (episodeModel.getResolvable() == 1) {
            VideoUrlResolver videoUrlResolver = new VideoUrlResolver(observer.outer);
            videoUrlResolver.listener = new AnimeLinkCallback(history, media, observer, seasonInfo);
            videoUrlResolver.resolve(((EpisodeModel) ((MediaItem2) seasonInfo.getItems().get(0)).getLinks().get(i)).getLink());
            return;
        }
        AnimeDetailsActivity animeDetailsActivity = observer.outer;
        if (animeDetailsActivity.appSettings.getSettings().getPlayerChooser() == 1) {
            Dialog bottomsheet = new Dialog(parentListener.outer);
            // Feature 1 is Window.FEATURE_NO_TITLE, so the sheet has no title bar. With cancel
            // disabled, back presses and outside taps leave it open.
            bottomsheet.requestWindowFeature(1);
            bottomsheet.setContentView(R.layout.dialog_bottom_stream);
            bottomsheet.setCancelable(false);
            // Attributes are copied from the window first and then overridden with bottom gravity
            // and full width and height. The overrides take effect only once the params are set
            // back on the window after show.
            final WindowManager.LayoutParams layoutParams = DialogBackground.paint(bottomsheet.getWindow(), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(bottomsheet, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            final LinearLayout vlc = bottomsheet.findViewById(R.id.vlc);
            final LinearLayout mxPlayer = bottomsheet.findViewById(R.id.mxPlayer);
            final LinearLayout inAppPlayer = bottomsheet.findViewById(R.id.easyplexPlayer);
            // Each external option receives the observer, the season response, the clicked row and
            // the sheet, plus a trailing integer passed as given.
            vlc.setOnClickListener(new ExternalPlayerListener(observer, seasonInfo, i, bottomsheet, 2));
            mxPlayer.setOnClickListener(new MxPlayerLaunchListener(observer, seasonInfo, i, bottomsheet, 1));
            // Kind 0 makes MultiActionClickListener start the in-app player with the history,
            // season response and media.
            inAppPlayer.setOnClickListener(new MultiActionClickListener(parentListener, history, seasonInfo, media, bottomsheet, 0));
            bottomsheet.show();
            bottomsheet.getWindow().setAttributes(layoutParams);
            View bt_close = bottomsheet.findViewById(R.id.bt_close);
            bt_close.setOnClickListener(new ConfirmDismissListener(bottomsheet, 1));
            bottomsheet.show();
            bottomsheet.getWindow().setAttributes(layoutParams);
            return;
        }
        // With the chooser off, the in-app player starts immediately; the clicked row index is not
        // passed on here.
        AnimeDetailsActivity.startPlayer(animeDetailsActivity, history, seasonInfo, media);
    }
}
