/*
 * Keeps a text label in step with four seek bars. Whenever a bar it listens to moves, it reads all
 * four current values, combines them with AppUtils.averageProgress and shows the result truncated
 * to an int.
 */
package app.animedetails.listeners;

import android.widget.TextView;

import app.ads2.AppUtils;

import com.xw.repo.BubbleSeekBar;

/**
 * Updates the preview label to the integer part of the value computed
 * from all 4 seek-bars.
 */
public final class ProgressLabelListener implements BubbleSeekBar.OnProgressChangedListener {

    public final TextView valueLabel;
    public final BubbleSeekBar firstSeekBar;
    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;
    public final BubbleSeekBar fourthSeekBar;

    public ProgressLabelListener(TextView valueLabel,
                                 BubbleSeekBar firstSeekBar,
                                 BubbleSeekBar secondSeekBar,
                                 BubbleSeekBar thirdSeekBar,
                                 BubbleSeekBar fourthSeekBar) {
        this.valueLabel = valueLabel;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
        this.fourthSeekBar = fourthSeekBar;
    }

    // BubbleSeekBar callback.
    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // Values are read from the stored bars rather than from the callback arguments, so the
        // label reflects all four bars whichever one fired.
        float s1 = firstSeekBar.getProgressFloat();
        float s2 = secondSeekBar.getProgressFloat();
        float s3 = thirdSeekBar.getProgressFloat();
        float s4 = fourthSeekBar.getProgressFloat();

        float avg = AppUtils.averageProgress(s1, s2, s3, s4, true);
        // The int cast truncates toward zero, so 7.9 shows as 7 and -2.5 shows as -2.
        String displayValue = Integer.toString((int) avg);
        valueLabel.setText(displayValue);
    }
}
