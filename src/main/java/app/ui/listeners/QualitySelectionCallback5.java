/*
 * Resolver callback that decides how to play a resolved video. Several qualities bring up a picker
 * dialog. A single result opens an external-player bottom sheet when the external player mode is
 * 1, and otherwise plays the first URL directly. A resolver error becomes a short toast.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.obdaza.R;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class QualitySelectionCallback5 implements VideoUrlResolver.ResolverCallback {
   public final AdPlaybackController.DetailViewHolder parent;
   public final MediaItem2 qualities;
   /**
    * Position of the selected video, passed on to the picker, the sheet listeners and playStream.
    */
   public final int index;

   public QualitySelectionCallback5(AdPlaybackController.DetailViewHolder parent, MediaItem2 qualities, int index) {
      this.parent = parent;
      this.qualities = qualities;
      this.index = index;
   }

   @Override
   public final void onResult(ArrayList<QualityOption> list, boolean multipleQualities) {
      int index = this.index;
      MediaItem2 qualities = this.qualities;
      AdPlaybackController.DetailViewHolder parent = this.parent;
      int i = 0;
      if (multipleQualities) {
         if (list != null) {
            // Labels are copied in list order, so the picked position i is the same index in the
            // list handed to SourcePickListener.
            CharSequence[] items = new CharSequence[list.size()];

            for (; i < list.size(); i++) {
               items[i] = list.get(i).quality;
            }

            Context context = parent.outer.context;
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(parent.outer.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(items, new SourcePickListener(this, qualities, list, index));
            builder.show();
         } else {
            // A null list with multiple qualities only shows a toast, and no dialog opens.
            Toast.makeText(parent.outer.context, "NULL", Toast.LENGTH_SHORT).show();
         }
      } else if (parent.outer.settingsRepository.getSettings().getExternalPlayerMode() == 1) {
         Context context = parent.outer.context;
         Dialog dialog = new Dialog(context);
         WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog,
               Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
         DialogWindowUtils.copyWindowAttributes(dialog, params);
         // The sheet is anchored to the bottom and sized to match the parent. The layout passes
         // false to setUp, unlike the subscription dialog.
         params.gravity = Gravity.BOTTOM;
         params.width = WindowManager.LayoutParams.MATCH_PARENT;
         params.height = WindowManager.LayoutParams.MATCH_PARENT;
         View vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
         View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
         View easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
         View webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
         // Each option row gets its own listener holding this callback, the result list, the item
         // and the sheet dialog.
         vlc.setOnClickListener(new DialogActionClickListener5(this, list, qualities, dialog, 0));
         mxPlayer.setOnClickListener(new SourceOpenClickListener(this, list, qualities, dialog));
         webCast.setOnClickListener(new AdRewardClickListener(this, list, qualities, dialog, 0));
         easyplexPlayer.setOnClickListener(new DefaultServerClickListener(this.index, dialog, this, list, this.qualities));
         dialog.show();
         dialog.getWindow().setAttributes(params);
         // The close button uses action 0 of DismissClickListener.
         dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
         dialog.show();
         dialog.getWindow().setAttributes(params);
      } else {
         // The single-result path needs a non-null, non-empty list and at least one video. It
         // plays list.get(0).url with the first video's EpisodeModel and passes the stored index.
         parent.playStream(index, list.get(0).url, qualities, (EpisodeModel) qualities.getVideos().get(0));
      }

   }

   @Override
   public final void onError() {
      Toast.makeText(this.parent.outer.context, "Error", Toast.LENGTH_SHORT).show();
   }
}
