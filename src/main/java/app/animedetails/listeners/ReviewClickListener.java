/*
 * Handles clicks on the anime details screen, with kind choosing the action; kind 0 is the only
 * one, and any other kind throws on click. Kind 0 builds the review dialog and gives each slider a
 * listener that holds the rating label and all four sliders. On send, the four slider values are
 * averaged and posted as the anime's rating on an IO thread, and RatingSentObserver gets the
 * answer on the main thread. The window attributes are prepared before show but applied only after
 * it.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.ads2.AppUtils;
import app.ui.listeners.DetailsDismissListener;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Gravity;

/**
 * Click handlers of the anime screen, by kind. 0: the review button opens the review dialog for a
 * signed-in user: four sliders whose average is the rating sent for the anime.
 */
public final class ReviewClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    public final int kind;

    public ReviewClickListener(AnimeDetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // A null user id counts as signed out: a toast is shown and no dialog is built.
                if (activity.adConfig.getUserInfo().getId() == null) {
                    Toast.makeText(activity, activity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                    return;
                }
                Dialog dialog = new Dialog(activity);
                // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_review);
                dialog.setCancelable(true);
                // The returned attributes are edited below but take effect only through
                // setAttributes after show.
                WindowManager.LayoutParams attributes = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog, attributes);
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView titleView = dialog.findViewById(R.id.movietitle);
                TextView ratingView = dialog.findViewById(R.id.userRating);
                BubbleSeekBar story = dialog.findViewById(R.id.storySeekbar);
                BubbleSeekBar characters = dialog.findViewById(R.id.caractersSeekbar);
                BubbleSeekBar motionDesign = dialog.findViewById(R.id.mottionsdesginSeekbar);
                BubbleSeekBar music = dialog.findViewById(R.id.musicSeekbar);
                // The motion-design slider is hidden but still handed to every listener and read
                // for the average on send.
                motionDesign.setVisibility(View.GONE);
                titleView.setText(media.getName());
                // Each slider gets its own listener class, yet every listener receives the same
                // rating label and all four sliders, not just the slider it is set on.
                story.setOnProgressChangedListener(new AverageSliderListener(ratingView, story, characters, motionDesign, music));
                characters.setOnProgressChangedListener(new AverageScoreSliderListener(ratingView, story, characters, motionDesign, music));
                motionDesign.setOnProgressChangedListener(new AverageRatingSliderListener(ratingView, story, characters, motionDesign, music));
                music.setOnProgressChangedListener(new ProgressLabelListener(ratingView, story, characters, motionDesign, music));
                Button send = dialog.findViewById(R.id.view_report);
                send.setOnClickListener(v -> {
                    // The sliders are read when send is pressed, so the rating uses their values
                    // at that moment rather than at dialog creation.
                    double rating = AppUtils.average(story.getProgressFloat(), characters.getProgressFloat(),
                            motionDesign.getProgressFloat(), music.getProgressFloat(), false);
                    // The request runs on the IO scheduler and its result is delivered on the main
                    // thread. RatingSentObserver gets the dialog, the activity and the media to
                    // act on.
                    activity.historyRepository.apiService.addRating(media.getId(), rating, "anime")
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new RatingSentObserver(activity, dialog, media));
                });
                // The close button's dismissal goes through DetailsDismissListener kind 5 with
                // this dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDismissListener(dialog, 5));
                dialog.show();
                // Set after show, so the bottom gravity and the full width and height apply to the
                // window as shown.
                dialog.getWindow().setAttributes(attributes);
                return;
            }
            default:
                throw new IllegalStateException("ReviewClickListener kind " + kind);
        }
    }
}
