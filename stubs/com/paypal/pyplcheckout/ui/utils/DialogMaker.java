// Stand-in for the PayPal Checkout SDK's DialogMaker: its dialog helper; only the static click handler that the app's lambda groups name
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DialogMaker {
    /** A dialog button click: hides the button's text and shows its progress bar. */
    public static void n(DialogMaker maker, TextView text, ProgressBar progressBar, View view) {
        text.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /** The dialog's positive button listener. */
    public interface PositiveClickListener {
        void onPositiveClick(DialogMaker dialogMaker);
    }

    /** A radio choice click: checks the clicked one of the three buttons and clears the others. */
    public static void m(DialogMaker maker, android.widget.RadioButton first, android.widget.RadioButton second,
            android.widget.RadioButton third, int position, View view) {
        first.setChecked(view == first);
        second.setChecked(view == second);
        third.setChecked(view == third);
    }

    /** A dialog button click: no-op here (the checkout UI is not shown). */
    public static void o(DialogMaker maker, View view) {
    }
}
