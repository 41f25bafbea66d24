/*
 * Listens to four sliders and, on every progress change, shows the truncated average of their
 * current values in one text view.
 */
package app.animedetails.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ads2.AppUtils;

public final class AverageSliderListener implements BubbleSeekBar.OnProgressChangedListener {

    public final TextView output;
    public final BubbleSeekBar sliderOne;
    public final BubbleSeekBar sliderTwo;
    public final BubbleSeekBar sliderThree;
    public final BubbleSeekBar sliderFour;

    public AverageSliderListener(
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

        // Averaging goes through AppUtils.average with all four float values and the flag true;
        // the callback's own progress arguments play no part.
        double avg = AppUtils.average(
                sliderOne.getProgressFloat(),
                sliderTwo.getProgressFloat(),
                sliderThree.getProgressFloat(),
                sliderFour.getProgressFloat(),
                true
        );

        // Because of the int cast, 2.99 displays as "2", and a negative average moves toward zero.
        String result = Integer.toString((int) avg);
        output.setText(result);
    }
}
