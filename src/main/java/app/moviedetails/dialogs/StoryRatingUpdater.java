/*
 * Refreshes a text label with the combined score of four rating seek bars whenever a bar this
 * listener is attached to moves.
 */
package app.moviedetails.dialogs;

import android.widget.TextView;

import app.ads2.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class StoryRatingUpdater implements BubbleSeekBar.OnProgressChangedListener {

    public  final TextView valueLabel;
    public  final BubbleSeekBar ratingBarOne;
    public  final BubbleSeekBar ratingBarTwo;
    public  final BubbleSeekBar ratingBarThree;
    public  final BubbleSeekBar ratingBarFour;

    public StoryRatingUpdater(TextView textView, BubbleSeekBar appCompatRatingBar, BubbleSeekBar appCompatRatingBar2, BubbleSeekBar appCompatRatingBar3, BubbleSeekBar appCompatRatingBar4) {
        this.valueLabel = textView;
        this.ratingBarOne = appCompatRatingBar;
        this.ratingBarTwo = appCompatRatingBar2;
        this.ratingBarThree = appCompatRatingBar3;
        this.ratingBarFour = appCompatRatingBar4;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // All four bars are read again regardless of which one fired; the (int) cast discards the
        // fraction, so 7.9 would show as 7.
        this.valueLabel.setText(Integer.toString((int) AppUtils.averageRating(this.ratingBarOne.getProgressFloat(), this.ratingBarTwo.getProgressFloat(), this.ratingBarThree.getProgressFloat(), this.ratingBarFour.getProgressFloat(), true)));
    }
}
