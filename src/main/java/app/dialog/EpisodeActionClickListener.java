/*
 * Click handler for a stream-choice dialog that starts playback of one chosen link and then hides
 * the dialog. The kind set by the caller decides how parent and payload are cast. Kind 0 reads the
 * download at index from a Media and plays it with AppUtils.playMediaDownload. Any other kind
 * reads the episode at index from the first media item of a CommentsResponse and plays it with
 * AppUtils.playItemLink. In both paths the Context comes from the host's handler resolver, and the
 * dialog is only hidden, not dismissed.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import io.reactivex.rxjava3.core.Observer;
import com.obdaza.data.local.entity.Media;
import downloads.DownloadInfo2;
import episodes.MediaItem2;
import prefs.SettingsRepository;
import responses.CommentsResponse;

public final class EpisodeActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the Media download path and every other value selects the CommentsResponse path,
     * so parent and payload must match that choice or the casts throw ClassCastException.
     */
    public final int kind;
    public final Observer parent;
    public final Object payload;
    public final int index;
    public final Dialog dialog;

    public EpisodeActionClickListener(Observer ui, Object ent, int idx, Dialog dlg, int kind) {
        this.kind = kind;
        this.parent = ui;
        this.payload = ent;
        this.index = idx;
        this.dialog = dlg;
    }

    @Override
    public void onClick(View view3) {

        switch (this.kind) {
            case 0:
                EpisodeAdapter.StreamActionHandler.EpisodeActionHost adapterHolderHost = (EpisodeAdapter.StreamActionHandler.EpisodeActionHost) this.parent;
                Context context2 = adapterHolderHost.handler.resolver.context;
                Media newMedia_D = (Media) this.payload;
                // index must lie within the download list; for example, index 2 with only two
                // downloads throws IndexOutOfBoundsException before playback starts or the dialog
                // hides.
                String meta_D = newMedia_D.getDownloads().get(index).getLink();
                SettingsRepository settings1 = adapterHolderHost.handler.resolver.settings;
                DownloadInfo2 downloadInfo2 = newMedia_D.getDownloads().get(index);
                AppUtils.playMediaDownload(context2, meta_D, newMedia_D, downloadInfo2);
                dialog.hide();
                break;

            default:
                EpisodeAdapter.StreamActionHandler.DetailsBinding adapterHolderHost2 = (EpisodeAdapter.StreamActionHandler.DetailsBinding) this.parent;
                Context context3 = adapterHolderHost2.handler.resolver.context;
                CommentsResponse ds1 = (CommentsResponse) this.payload;
                // Only the first media item is read, and index selects an episode within it, so
                // the response needs at least one item.
                String experimental_D = ds1.getMediaItems().get(0).getEpisodes().get(index).getLink();
                MediaItem2 item_D = ds1.getMediaItems().get(0);
                SettingsRepository settings_M = adapterHolderHost2.handler.resolver.settings;
                AppUtils.playItemLink(context3, experimental_D, item_D);
                dialog.hide();
                break;

        }


    }
}
