// Stand-in for the PayPal Checkout SDK's PYPLTransactionDetailsView: a checkout view; only the static observers that the shrinker merged into the app's lambda groups
package com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.domain.debug.TransactionDetails;

public class PYPLTransactionDetailsView extends FrameLayout {
    public PYPLTransactionDetailsView(Context context) {
        super(context);
    }

    /** Keeps the latest state it is handed as the view's tag. */
    public static void b(PYPLTransactionDetailsView view, TransactionDetails arg0) {
        view.setTag(arg0);
    }

    /** A tap on the transaction details: flips its expanded state, kept as the view's selected flag. */
    public static void a(PYPLTransactionDetailsView view, View clicked) {
        view.setSelected(!view.isSelected());
    }
}
