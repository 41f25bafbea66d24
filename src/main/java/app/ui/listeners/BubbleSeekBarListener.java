/*
 * Keeps a label in step with four seek bars. On any progress change it reads all four current
 * float values, combines them through AppUtils.combineProgress with the flag true, truncates the
 * result to int and shows it as text.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;
import app.ads2.AppUtils;

public final class BubbleSeekBarListener implements BubbleSeekBar.OnProgressChangedListener {
    public final TextView label;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;

    public BubbleSeekBarListener(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.label = textView;
        this.seekBar1 = bubbleSeekBar;
        this.seekBar2 = bubbleSeekBar2;
        this.seekBar3 = bubbleSeekBar3;
        this.seekBar4 = bubbleSeekBar4;
    }

    @Override // com.xw.repo.BubbleSeekBar.OnProgressChangedListener
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The bar that changed and its reported progress are ignored, and the value is always
        // rebuilt from all four bars, so one listener can serve each of them.
        this.label.setText(Integer.toString((int) AppUtils.combineProgress(this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(), this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), true)));
    }
}
