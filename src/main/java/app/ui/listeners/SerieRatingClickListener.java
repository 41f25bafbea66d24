/*
 * Builds a fresh review dialog for the given media on every click, pinned to the bottom at full
 * width. Each of the four BubbleSeekBars gets its own listener, and every listener holds the score
 * TextView and all four bars, so moving any bar can refresh the shown score. The submit view gets
 * the same bars plus the dialog, and the close button dismisses it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Gravity;

/**
 * The rating button of the series details screen: opens the review dialog (four sliders whose
 * average is shown as the score) and sends the rating through RatingSubmitListener.
 */
public final class SerieRatingClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public SerieRatingClickListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity);
        // Feature 1 is Window.FEATURE_NO_TITLE. Android accepts window features only before
        // content is set, so this call must stay ahead of setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_review);
        dialog.setCancelable(true);
        // The window is painted transparent and its current attributes are copied. The copy is
        // then adjusted to bottom gravity and match-parent size.
        WindowManager.LayoutParams attributes = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
        DialogWindowUtils.copyWindowAttributes(dialog, attributes);
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView ratingView = dialog.findViewById(R.id.userRating);
        BubbleSeekBar story = dialog.findViewById(R.id.storySeekbar);
        BubbleSeekBar characters = dialog.findViewById(R.id.caractersSeekbar);
        BubbleSeekBar motionDesign = dialog.findViewById(R.id.mottionsdesginSeekbar);
        BubbleSeekBar music = dialog.findViewById(R.id.musicSeekbar);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getName());
        // All four listeners receive the same five views in the same order, whichever bar they are
        // attached to.
        story.setOnProgressChangedListener(new BubbleSeekBarSumTextUpdater(ratingView, story, characters, motionDesign, music));
        characters.setOnProgressChangedListener(new BubbleSeekBarSumTextUpdaterAlt(ratingView, story, characters, motionDesign, music));
        motionDesign.setOnProgressChangedListener(new SeekBarSumListener(ratingView, story, characters, motionDesign, music));
        music.setOnProgressChangedListener(new BubbleSeekBarListener(ratingView, story, characters, motionDesign, music));
        // The submit listener takes the bars themselves rather than their values, along with the
        // dialog it may close.
        dialog.findViewById(R.id.view_report).setOnClickListener(new RatingSubmitListener(activity, media, story, characters, motionDesign, music, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDismissListener(dialog, 0));
        dialog.show();
        // The adjusted attributes are applied only after show(), when the dialog's window exists
        // and holds its content.
        dialog.getWindow().setAttributes(attributes);
    }
}
