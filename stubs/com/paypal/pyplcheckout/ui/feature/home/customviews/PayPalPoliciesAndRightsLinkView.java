// Stand-in for the PayPal Checkout SDK's PayPalPoliciesAndRightsLinkView: a checkout view; only the
// static link click and observer that the shrinker merged into the app's lambda groups.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalPoliciesAndRightsLinkView extends FrameLayout {
    public PayPalPoliciesAndRightsLinkView(Context context) {
        super(context);
    }

    /** A tap on one of the policy links: opens the link. */
    public static void f(String link, PayPalPoliciesAndRightsLinkView view, View clicked) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }

    /** Shows the links while the observed flag is true, hides them otherwise. */
    public static void g(PayPalPoliciesAndRightsLinkView view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** Keeps the latest contingency event as the view's tag. */
    public static void r(PayPalPoliciesAndRightsLinkView view, ContingencyEventsModel event) {
        view.setTag(event);
    }
}
