/*
 * Handles the qualities a resolver found for a subtitle row's source. Several options go into a
 * pick dialog, while a single one becomes a playback request that replaces the adapter's selected
 * source and is prepared in the player without autoplay. The adapter's context must be the player
 * activity, since the single-option path casts it to reach the view model.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.player.PlayerViewModel2;
import playback.PlaybackRequest;
import downloads.DownloadInfo2;
import quality.QualityOption;
import app.extractor.VideoUrlResolver;

public final class PlayerQualityCallback implements VideoUrlResolver.ResolverCallback {
    public final SubtitleAdapter3.SubtitleViewHolder holder;
    public final DownloadInfo2 sourceInfo;

    public PlayerQualityCallback(SubtitleAdapter3.SubtitleViewHolder holder, DownloadInfo2 sourceInfo) {
        this.holder = holder;
        this.sourceInfo = sourceInfo;
    }

    @Override
    public void onResult(ArrayList<QualityOption> available, boolean multiple) {
        if (multiple) {
            // A null list only shows a NULL toast; otherwise the option labels fill a cancelable
            // dialog whose listener gets this callback, the options and the source info.
            if (available != null) {
                CharSequence[] options = new CharSequence[available.size()];
                for (int i = 0; i < available.size(); i++) {
                    options[i] = available.get(i).label;
                }
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(options,
                        new QualityPickListener(this, available, sourceInfo));
                builder.show();
            } else {
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Single result: use the first URL directly without a dialog
            String url = ((PlayerViewModel2) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getSubtitleText();

            // The request combines the view model's subtitle text, selected subtitle label,
            // thumbnail, source URL and stream URI with the first option's URL, and copies
            // headers, cookies, referer and user agent from the source info.
            PlaybackRequest meta2 = PlaybackRequest
                    .create(
                            url,
                            null,
                            ((PlayerViewModel2) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getSelectSubsLabel(),
                            ((PlayerViewModel2) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getThumbnailUrl(),
                            ((PlayerViewModel2) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getSourceUrl(),
                            available.get(0).url,
                            String.valueOf(((PlayerViewModel2) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getStreamUri()),
                            null, null, null, null,
                            null, null, null, null,
                            null, null, null, sourceInfo.getHeaders(), null, null, 0, 0, null,
                            null, 0.0F, sourceInfo.getCookies(), sourceInfo.getReferer(), sourceInfo.getUserAgent()
                    );
            // Preparation reads the request back from the adapter field, so the field is set
            // first; after that, the next-episode view is hidden through the player host.
            holder.adapter.selectedSource = meta2;
            ((EasyPlexMainPlayer) holder.adapter.context).prepareMediaWithoutAutoplay(holder.adapter.selectedSource);
            ((EasyPlexMainPlayer) holder.adapter.playerHost).hideNextEpisodeView();
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
