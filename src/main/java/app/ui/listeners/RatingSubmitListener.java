package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

/**
 * Click handler that turns four seek-bar scores into one series rating and posts it. The score is
 * mixed with the vote average when the media already has one.
 */
public final class RatingSubmitListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final Dialog dialog;

    public RatingSubmitListener(SerieDetailsActivity activity, Media media, BubbleSeekBar seekBarOne,
                         BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree,
                         BubbleSeekBar seekBarFour, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = SerieDetailsActivity.DEFAULT_VALUE;
        // A non-zero average is mixed with the new score. For example, an average of 7 and a new
        // score of 8.4 give 15.4, which rounds to 15 and halves to 7.5.
        if (media.getVoteAverage() != 0) {
            // The existing average and the new rating are added, rounded and halved
            double averageRate = (double) media.getVoteAverage() +
                    AppUtils.calculateRating(seekBarOne.getProgressFloat(),
                            seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(),
                            seekBarFour.getProgressFloat(), false);
            averageRate = Math.round(averageRate);
            // Floating-point division keeps the half point of an odd sum: 15 / 2 gives 7.5.
            double finalRate = averageRate / 2.0;

            // Without a token nothing is posted; only the login message is shown.
            if (activity.appSettings.getAuth().getToken() != null) {
                activity.subscription.apiService.addRating(media.getId(), finalRate, "serie")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RatingResultCallback(activity, dialog, media));
            } else {
                AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            }
        } else {
            double rate = AppUtils.calculateRating(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(),
                    seekBarFour.getProgressFloat(), false);
            // With no prior votes the rounded score alone is sent, so 9 stays 9.
            rate = Math.round(rate);

            if (activity.appSettings.getAuth().getToken() != null) {
                activity.subscription.apiService.addRating(media.getId(), rate, "serie")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RatingResultCallback(activity, dialog, media));
            } else {
                AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            }
        }

    }
}
