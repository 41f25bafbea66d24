/*
 * Handles a tap on a quality row of the fallback link dialog, where `which` is the tapped row's
 * index into sources. If the player chooser setting equals 1, it builds a bottom sheet that cannot
 * be cancelled. Each button on that sheet gets a listener with the same sources, index and
 * history, so whichever player is chosen plays that same row. With any other setting, it starts
 * the anime player straight away with that row's url. The fields are fixed at construction and
 * shared by every listener built from them.
 */
package listeners;

import android.app.Dialog;
import android.content.DialogInterface;

import app.animedetails.listeners.DialogDismissClickListener2;
import app.animedetails.listeners.EpisodePlayClickListener;
import app.animedetails.listeners.ExternalPlayerClickListener;
import app.animedetails.listeners.MxPlayerClickListener;
import app.animedetails.listeners.VlcPlayerClickListener;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.R;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.animes.AnimeLinkCallback;
import com.obdaza.ui.animes.AnimeLinkFallbackCallback;

import java.util.ArrayList;

import quality.QualityOption;
import responses.CommentsResponse;

/** The quality picked in AnimeLinkFallbackCallback's list: the player choice sheet when the settings ask for it, else the anime player. */
public final class StreamSourcePickerFallbackListener implements DialogInterface.OnClickListener {
    /**
     * Gives the activity (owner.host.outer), which is both the settings source and the sheet's
     * context, and is handed to the built-in player's listener.
     */
    public final AnimeLinkFallbackCallback owner;
    /**
     * Must be the same list the dialog showed, since `which` indexes into it.
     */
    public final ArrayList<QualityOption> sources;
    public final History history;
    public final CommentsResponse detail;
    public final Media media;

    public StreamSourcePickerFallbackListener(AnimeLinkFallbackCallback owner, ArrayList<QualityOption> sources, History history, CommentsResponse detail, Media media) {
        this.owner = owner;
        this.sources = sources;
        this.history = history;
        this.detail = detail;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The setting is read on every tap, so changing it takes effect on the next pick without a
        // new listener.
        if (owner.host.outer.appSettings.getSettings().getPlayerChooser() == 1) {
            // The player choice: the external players' rows are AnimeLinkCallback's, on the same episode.
            AnimeLinkCallback links = new AnimeLinkCallback(history, media, owner.host, detail);
            Dialog sheet = new Dialog(owner.host.outer);
            sheet.requestWindowFeature(1);
            sheet.setContentView(R.layout.dialog_bottom_stream);
            // Back presses and outside taps do not close the sheet, so leaving without a choice
            // goes through the bt_close listener.
            sheet.setCancelable(false);
            sheet.findViewById(R.id.vlc).setOnClickListener(new VlcPlayerClickListener(links, sources, which, history, sheet));
            sheet.findViewById(R.id.mxPlayer).setOnClickListener(new MxPlayerClickListener(links, sources, which, history, sheet));
            sheet.findViewById(R.id.webCast).setOnClickListener(new ExternalPlayerClickListener(links, sources, which, history, 0));
            // Unlike the external players, the built-in player's listener gets owner plus detail
            // and media, not the AnimeLinkCallback.
            sheet.findViewById(R.id.easyplexPlayer).setOnClickListener(new EpisodePlayClickListener(owner, sources, which, history, detail, media, sheet));
            sheet.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(sheet, 0));
            sheet.show();
            // Without this return, the direct start below would also run and open the player under
            // the sheet.
            return;
        }
        // Example: which = 2 plays sources.get(2).url, while an index outside sources throws
        // IndexOutOfBoundsException.
        AnimeDetailsActivity.startPlayerWithServer(owner.host.outer, sources.get(which).url, history, detail, media);
    }
}
