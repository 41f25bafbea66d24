/*
 * Shows the combined value of four seek bars in a text view whenever any of them moves,
 * recomputing from all four current positions.
 */
package app.ui.listeners;

import android.widget.TextView;

import app.ads2.AppUtils;
import com.xw.repo.BubbleSeekBar;

public final class SeekBarSumListener
implements BubbleSeekBar.OnProgressChangedListener {
    public final TextView resultView;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;

    public SeekBarSumListener(TextView resultView, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.resultView = resultView;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The callback's own arguments are ignored; all four bars are read again. The total is
        // truncated by the int cast, so 7.9 shows as "7".
        String text = Integer.toString((int)AppUtils.calculateTotal(this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(), this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), true));
        this.resultView.setText(text);
    }
}
