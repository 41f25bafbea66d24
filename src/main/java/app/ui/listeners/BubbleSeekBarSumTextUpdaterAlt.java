/*
 * Updates a label from four BubbleSeekBar controls on every progress event, reading all four
 * current float values instead of trusting the single value passed to the callback.
 */
package app.ui.listeners;

import android.widget.TextView;

import app.ads2.AppUtils;
import com.xw.repo.BubbleSeekBar;

public final class BubbleSeekBarSumTextUpdaterAlt implements BubbleSeekBar.OnProgressChangedListener {
   public final TextView label;
   public final BubbleSeekBar seekBar1;
   public final BubbleSeekBar seekBar2;
   public final BubbleSeekBar seekBar3;
   public final BubbleSeekBar seekBar4;

   public BubbleSeekBarSumTextUpdaterAlt(TextView label, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
      this.label = label;
      this.seekBar1 = seekBar1;
      this.seekBar2 = seekBar2;
      this.seekBar3 = seekBar3;
      this.seekBar4 = seekBar4;
   }

   @Override
   public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
      // The result of calculateAverage is cast to int before formatting, dropping the fraction
      // toward zero: 12.99 becomes "12", never "13".
      String text = Integer.toString(
         (int)AppUtils.calculateAverage(
            this.seekBar1.getProgressFloat(),
            this.seekBar2.getProgressFloat(),
            this.seekBar3.getProgressFloat(),
            this.seekBar4.getProgressFloat(),
            true
         )
      );
      this.label.setText(text);
   }
}
