// Stand-in for the PayPal Checkout SDK's LinkTextView (a text with a link): only the static click
// handler that the shrinker merged into the app's lambda groups.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class LinkTextView extends AppCompatTextView {
    public LinkTextView(Context context) {
        super(context);
    }

    /** A tap on the text: opens the first link the text holds, if any. */
    public static void c(LinkTextView view, View clicked) {
        CharSequence text = view.getText();
        if (text instanceof Spanned) {
            URLSpan[] links = ((Spanned) text).getSpans(0, text.length(), URLSpan.class);
            if (links.length > 0) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(links[0].getURL()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            }
        }
    }
}
