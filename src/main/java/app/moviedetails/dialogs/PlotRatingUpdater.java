/*
 * Updates a text label with the combined score of four rating seek bars each time a bar this
 * listener is registered on changes.
 */
package app.moviedetails.dialogs;

import android.widget.TextView;

import app.ads2.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class PlotRatingUpdater implements BubbleSeekBar.OnProgressChangedListener {

    public  final TextView valueLabel;
    public  final BubbleSeekBar ratingBarOne;
    public  final BubbleSeekBar ratingBarTwo;
    public  final BubbleSeekBar ratingBarThree;
    public  final BubbleSeekBar ratingBarFour;

    public PlotRatingUpdater(TextView textView, BubbleSeekBar appCompatRatingBar, BubbleSeekBar appCompatRatingBar2, BubbleSeekBar appCompatRatingBar3, BubbleSeekBar appCompatRatingBar4) {
        this.valueLabel = textView;
        this.ratingBarOne = appCompatRatingBar;
        this.ratingBarTwo = appCompatRatingBar2;
        this.ratingBarThree = appCompatRatingBar3;
        this.ratingBarFour = appCompatRatingBar4;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // Progress values passed in are ignored in favour of reading all four bars; the (int) cast
        // cuts off any fraction, so 7.9 would show as 7.
        this.valueLabel.setText(Integer.toString((int) AppUtils.averageRating(this.ratingBarOne.getProgressFloat(), this.ratingBarTwo.getProgressFloat(), this.ratingBarThree.getProgressFloat(), this.ratingBarFour.getProgressFloat(), true)));
    }
}
