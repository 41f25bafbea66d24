/*
 * Handles a tap on a player row: it sends the chosen quality's URL to the player and hides the
 * dialog. The mode decides how the callback and payload are cast. Mode 0 expects a QualityCallback
 * with a Media payload. Any other value expects a StreamQualityCallback with a CommentsResponse,
 * whose first item is played.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;
import app.extractor.VideoUrlResolver;
import episodes.MediaItem2;
import quality.QualityOption;
import responses.CommentsResponse;

import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

public final class DialogOptionClick implements View.OnClickListener {
    /**
     * Picks the cast branch in onClick. If mode does not match the actual callback and payload
     * types, the casts throw ClassCastException.
     */
    public final int mode;

    public final VideoUrlResolver.ResolverCallback callback;

    public final ArrayList options;

    /**
     * Position of the tapped QualityOption within options.
     */
    public final int index;

    public final Object payload;

    public final Dialog dialog;

    public DialogOptionClick(int index, int mode, Dialog dialog, Object payload, ArrayList options, VideoUrlResolver.ResolverCallback callback) {
        this.mode = mode;
        this.callback = callback;
        this.options = options;
        this.index = index;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AppUtils.sendMediaToPlayer(((QualityCallback) this.callback).host.listener.resolver.context,
                        ((QualityOption) this.options.get(this.index)).url, (Media) this.payload);
                this.dialog.hide();
                break;
            default:
                LinkHost host = ((StreamQualityCallback) this.callback).host;
                // Only the first item of the response is sent, so the item list must hold at least
                // one MediaItem2.
                AppUtils.sendItemToPlayer(host.listener.resolver.context, ((QualityOption) this.options.get(this.index)).url,
                        (MediaItem2) ((CommentsResponse) this.payload).getItems().get(0), host.listener.resolver.settings);
                this.dialog.hide();
        }
    }
}
