package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.obdaza.ui.moviedetails.MovieDetailsActivity;

import responses.CommentsResponse;

/**
 * Observer by kind. 4 (the only one created): the movie details' comments answer fills the
 * comments list of the comments dialog.
 */
public final class p_2 implements Observer {
    public final Object target;
    public final int kind;

    public p_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 4: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                CommentsResponse response = (CommentsResponse) value;
                activity.downloadsManager.setComments(response.getComments(), activity, activity.userRepository,
                        activity.resumeRepository);
                break;
            }
            default:
                break;
        }
    }
}
