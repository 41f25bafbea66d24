/*
 * A click listener reveals the text view and hides both the button and the image button, whichever
 * view was clicked; repeated clicks leave the same state.
 */
package app.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public final class ToggleVisibilityListener implements View.OnClickListener {
   public final TextView textView;
   public final Button button;
   public final ImageButton imageButton;

   public ToggleVisibilityListener(TextView textView, Button button, ImageButton imageButton) {
      this.textView = textView;
      this.button = button;
      this.imageButton = imageButton;
   }

   @Override
   public final void onClick(View view) {
      int i = HomeFragment2.adImpressionCount;
      this.textView.setVisibility(View.VISIBLE);
      this.button.setVisibility(View.GONE);
      this.imageButton.setVisibility(View.GONE);
   }
}
