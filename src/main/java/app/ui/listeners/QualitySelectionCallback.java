/*
 * Receives the result of video-url resolution for one episode and decides how to play it. It first
 * hides the loading indicator. With several qualities it lists their labels in a picker. Otherwise
 * it casts when a connected CastSession was given, opens a bottom sheet of player choices when the
 * settings' player chooser is 1, or plays directly. The sheet's buttons get listeners that hold
 * this callback, the option list, the episode and the dialog, and reach back through holder.outer
 * for context and settings. onError hides the indicator and shows an "Error" toast.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.R;
import app.ads2.LoadingIndicator;
import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import dialogs.DialogWindowUtils;

import java.util.ArrayList;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class QualitySelectionCallback implements VideoUrlResolver.ResolverCallback {
    public final AdPlaybackController.DetailViewHolder holder;
    public final LoadingIndicator loader;
    public final MediaItem2 episode;
    /**
     * Index into the episode's video list, used for direct playback and passed on to the picker
     * and to the in-app player option.
     */
    public final int index;
    /**
     * May be null; if it is null or not connected, casting is skipped.
     */
    public final CastSession castSession;

    public QualitySelectionCallback(AdPlaybackController.DetailViewHolder detailViewHolder, LoadingIndicator loadingIndicator, MediaItem2 mediaItem2, int i, CastSession castSession) {
        this.holder = detailViewHolder;
        this.loader = loadingIndicator;
        this.episode = mediaItem2;
        this.index = i;
        this.castSession = castSession;
    }

    @Override // app.extractor.VideoUrlResolver.ResolverCallback
    public final void onResult(ArrayList<QualityOption> arrayList, boolean multipleQualities) {
        AdPlaybackController.DetailViewHolder detailViewHolder = this.holder;
        detailViewHolder.getClass();
        LoadingIndicator loadingIndicator = this.loader;
        // hide() is called only when the indicator is visible, both on a result and on an error.
        if (loadingIndicator.isShowing()) {
            loadingIndicator.hide();
        }
        AdPlaybackController adPlaybackController = detailViewHolder.outer;
        int i = this.index;
        MediaItem2 mediaItem2 = this.episode;
        int i2 = 0;
        if (multipleQualities) {
            if (arrayList != null) {
                // Labels are copied in list order, so row i of the picker maps to arrayList.get(i)
                // in SourcePickerClickListener.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                while (i2 < arrayList.size()) {
                    charSequenceArr[i2] = arrayList.get(i2).label;
                    i2++;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(adPlaybackController.context, R.style.MyAlertDialogTheme);
                builder.setTitle(adPlaybackController.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new SourcePickerClickListener(this, mediaItem2, arrayList, i));
                builder.show();
                return;
            }
            // A null list on the multi-quality path shows a literal "NULL" toast and nothing else.
            Toast.makeText(adPlaybackController.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // On the single-quality path only arrayList.get(0) is used; a null or empty list throws
        // here.
        CastSession castSession = this.castSession;
        if (castSession != null && castSession.isConnected()) {
            detailViewHolder.castEpisode(mediaItem2, castSession, arrayList.get(0).url);
        } else if (adPlaybackController.settingsRepository.getSettings().getPlayerChooser() == 1) {
            Context context = adPlaybackController.context;
            Dialog dialog = new Dialog(context);
            // Builds a no-title dialog from dialog_bottom_stream with a transparent background.
            // Its window params are copied, then forced to bottom gravity and full width and
            // height.
            WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog,
                    Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each player row gets its own listener, and all of them share this callback, the
            // list, the episode and the dialog.
            linearLayout.setOnClickListener(new ConfirmDialogListener(this, arrayList, mediaItem2, dialog, 0));
            linearLayout2.setOnClickListener(new CommentActionClickListener(this, arrayList, mediaItem2, dialog, 0));
            linearLayout4.setOnClickListener(new DialogActionClickListener2(this, arrayList, mediaItem2, dialog, 1));
            linearLayout3.setOnClickListener(new ActionClickListener5(i, dialog, this, arrayList, mediaItem2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        } else {
            // Uses the first option's url but the video at index, so index must be valid for
            // getVideos().
            detailViewHolder.playStream(i, arrayList.get(0).url, mediaItem2, (EpisodeModel) mediaItem2.getVideos().get(i));
        }
    }

    @Override // app.extractor.VideoUrlResolver.ResolverCallback
    public final void onError() {
        AdPlaybackController.DetailViewHolder detailViewHolder = this.holder;
        detailViewHolder.getClass();
        LoadingIndicator loadingIndicator = this.loader;
        if (loadingIndicator.isShowing()) {
            loadingIndicator.hide();
        }
        // A failed resolution gives only a toast; nothing retries or plays.
        Toast.makeText(detailViewHolder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
