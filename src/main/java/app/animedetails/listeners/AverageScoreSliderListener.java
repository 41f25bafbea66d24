/*
 * Updates a score label from four sliders: each progress change recomputes the average of all four
 * slider values and writes its whole-number part to the label.
 */
package app.animedetails.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ads2.AppUtils;

public final class AverageScoreSliderListener implements BubbleSeekBar.OnProgressChangedListener {

    public final TextView output;
    public final BubbleSeekBar sliderOne;
    public final BubbleSeekBar sliderTwo;
    public final BubbleSeekBar sliderThree;
    public final BubbleSeekBar sliderFour;

    public AverageScoreSliderListener(
            TextView output,
            BubbleSeekBar sliderOne,
            BubbleSeekBar sliderTwo,
            BubbleSeekBar sliderThree,
            BubbleSeekBar sliderFour
    ) {

        this.output = output;
        this.sliderOne = sliderOne;
        this.sliderTwo = sliderTwo;
        this.sliderThree = sliderThree;
        this.sliderFour = sliderFour;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

        // Values come from getProgressFloat on each slider rather than from the callback
        // arguments, which describe only the slider that moved.
        double avg = AppUtils.average(
                sliderOne.getProgressFloat(),
                sliderTwo.getProgressFloat(),
                sliderThree.getProgressFloat(),
                sliderFour.getProgressFloat(),
                true
        );

        // Truncation, not rounding: an average of 4.6 becomes "4".
        String result = Integer.toString((int) avg);
        output.setText(result);
    }
}
