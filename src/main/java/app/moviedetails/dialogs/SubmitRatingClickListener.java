/*
 * Turns the four rating bars into one score and posts it to the server for the movie when the user
 * is logged in. A movie that already has a rating gets the rounded sum of old rating and bar
 * score, halved; an unrated one gets the rounded bar score. The request runs on a computation
 * thread and its result is delivered on the main thread to RatingSubmitObserver, which closes the
 * dialog and reloads the details.
 */
package app.moviedetails.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

public final class SubmitRatingClickListener implements View.OnClickListener {

    public  final MovieDetailsActivity activity;
    public  final Media media;
    public  final BubbleSeekBar ratingBarOne;
    public  final BubbleSeekBar ratingBarTwo;
    public  final BubbleSeekBar ratingBarThree;
    public  final BubbleSeekBar ratingBarFour;
    public  final Dialog dialog;

    public SubmitRatingClickListener(MovieDetailsActivity mainMoviesActivity, Media media, BubbleSeekBar appCompatRatingBar, BubbleSeekBar appCompatRatingBar2, BubbleSeekBar appCompatRatingBar3, BubbleSeekBar appCompatRatingBar4, Dialog dialog) {
        this.activity = mainMoviesActivity;
        this.media = media;
        this.ratingBarOne = appCompatRatingBar;
        this.ratingBarTwo = appCompatRatingBar2;
        this.ratingBarThree = appCompatRatingBar3;
        this.ratingBarFour = appCompatRatingBar4;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = MovieDetailsActivity.NONE;
        MovieDetailsActivity mainMoviesActivity = this.activity;
        mainMoviesActivity.getClass();
        Media selectedMedia = this.media;
        // This zero test reads the captured media, while the blended rating and the posted id in
        // that branch come from the activity's current media.
        float mediaRating = selectedMedia.getRating();
        BubbleSeekBar seekBarOne = this.ratingBarOne;
        BubbleSeekBar seekBarTwo = this.ratingBarTwo;
        BubbleSeekBar seekBarThree = this.ratingBarThree;
        BubbleSeekBar seekBarFour = this.ratingBarFour;
        // The dialog goes to RatingSubmitObserver, which dismisses it only after the server
        // accepts the rating.
        Dialog dialog = this.dialog;
        // A non-zero current rating is mixed with the new average. For example, rating 7.0 and
        // average 8.4 give round(15.4) = 15, then 15 / 2.0 = 7.5.
        if (mediaRating != 0.0f) {
            double ratting = mainMoviesActivity.media.getRating();
            // Rounding happens before the halving, so the sent value is always a multiple of 0.5.
            double round = (double) (Math.round(ratting + ((double) AppUtils.averageRating(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(), seekBarFour.getProgressFloat(), true))) / 2.0);
            // A null access token counts as logged out; the score is then dropped with a
            // login-required toast and the dialog stays open.
            if (mainMoviesActivity.appSettings.getUserAuth().getAccessToken() != null) {
                // The item type "movie" is sent in both branches.
                mainMoviesActivity.serverAdapter.apiService.addRating(mainMoviesActivity.media.getId(), round, "movie").subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RatingSubmitObserver(mainMoviesActivity, dialog, selectedMedia));
            } else {
                AppUtils.showToast(mainMoviesActivity, mainMoviesActivity.getString(R.string.review_require_login));
            }
        } else {
            // With no current rating, the rounded average alone is sent. For example, an average
            // of 8.4 rounds to 8.
            double round2 = (double) Math.round(AppUtils.averageRating(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(), seekBarFour.getProgressFloat(), true));
            if (mainMoviesActivity.appSettings.getUserAuth().getAccessToken() != null) {
                // Both branches report through RatingSubmitObserver.
                mainMoviesActivity.serverAdapter.apiService.addRating(selectedMedia.getId(), round2, "movie").subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RatingSubmitObserver(mainMoviesActivity, dialog, selectedMedia));
            } else {
                AppUtils.showToast(mainMoviesActivity, mainMoviesActivity.getString(R.string.review_require_login));
            }
        }
    }
}
