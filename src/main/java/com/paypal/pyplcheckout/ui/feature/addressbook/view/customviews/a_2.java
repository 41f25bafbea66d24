package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;

import androidx.lifecycle.Observer;

import com.obdaza.ui.casts.CastDetailsActivity;

import credits.CastCredits;

/**
 * LiveData observers by kind. 2: the cast member's person details arrived on the cast details
 * screen: a biography the backend left empty is filled from them, and the screen's content
 * replaces the loader.
 */
public final class a_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                CastDetailsActivity activity = (CastDetailsActivity) target;
                CastCredits credits = (CastCredits) value;
                CharSequence shown = activity.binding.biography.getText();
                if (credits != null && credits.getBiography() != null && !credits.getBiography().isEmpty()
                        && (shown == null || shown.length() == 0)) {
                    activity.binding.biography.setText(credits.getBiography());
                }
                activity.binding.loader.setVisibility(View.GONE);
                activity.binding.scrollView.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }
}
