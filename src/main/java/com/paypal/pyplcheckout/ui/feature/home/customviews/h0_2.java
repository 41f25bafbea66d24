/*
 * LiveData observer whose dispatch number picks one of three updates: a Boolean passed to a
 * shipping view handler, a genre list shown in a networks fragment's spinner, or a saved resume
 * point drawn on a movie details screen. The resume branch runs two checks in sequence. The first
 * fills or clears the progress and remaining-time views. The second then sets the visibility of
 * the bar, the remaining text and the container, overriding the bar visibility set by the first.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import app.browse.NetworkSpinnerListener;
import app.browse.NetworksGenresFragment;
import app.clicks.ViewActionClickListener;
import app.ads2.AppUtils;

import util.ResumeTime;
import com.obdaza.data.model.genres.GenresByID;
import com.obdaza.data.model.media.Resume;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import android.view.View;

public final class h0_2 implements Observer {
    public final int b;
    public final Object c;

    public h0_2(Object target, int dispatchCase) {
        this.b = dispatchCase;
        this.c = target;
    }

    @Override
    public final void onChanged(Object value) {
        int startIndex = this.b;
        Object target = this.c;
        switch (startIndex) {
            case 0:
                ShippingView.f((ShippingView) target, (Boolean) value);
                return;
            case 1:
                GenresByID genresByID = (GenresByID) value;
                NetworksGenresFragment networksGenresFragment = (NetworksGenresFragment) target;
                // The action button's click listener is replaced on every emission and before the
                // empty check, so it is set whether or not genres exist.
                networksGenresFragment.binding.actionButton.setOnClickListener(new ViewActionClickListener(networksGenresFragment, 3));
                // With genres present, the empty view is hidden and the first
                // genre is selected. With none, the empty view is shown and the spinner keeps its
                // previous items.
                if (!genresByID.getNetworks().isEmpty()) {
                    networksGenresFragment.binding.emptyView.setVisibility(View.GONE);
                    networksGenresFragment.binding.genresSpinner.setItem(genresByID.getNetworks());
                    networksGenresFragment.binding.genresSpinner.setSelection(0, true);
                    // The spinner listener is attached only after the first item is selected, so
                    // that selection happens before this new listener is in place.
                    networksGenresFragment.binding.genresSpinner.setOnItemSelectedListener(new NetworkSpinnerListener(networksGenresFragment));
                    return;
                }
                networksGenresFragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            default:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                Resume resume = (Resume) value;
                if (resume != null) {
                    int ignored = MovieDetailsActivity.NONE;
                    // Filling the resume views needs a saved position, a known user id equal to
                    // the resume's user id, and a device id equal to this device's; the resume
                    // must carry a device id here for equals to be called.
                    if (resume.getResumePosition() != null && movieDetailsActivity.userRepository.getUserInfo().getId() != null && movieDetailsActivity.userRepository.getUserInfo().getId().intValue() == resume.getUserId() && resume.getDeviceId().equals(AppUtils.getDeviceId(movieDetailsActivity))) {
                        movieDetailsActivity.binding.resumeLayout.setVisibility(View.GONE);
                        // Percent watched as a double: position 1800 of duration 3600 gives 50.0,
                        // shown as progress 50. A zero duration yields Infinity or NaN, which the
                        // int cast turns into Integer.MAX_VALUE or 0.
                        double intValue = (resume.getResumePosition().intValue() * 100.0d) / resume.getDuration().intValue();
                        movieDetailsActivity.binding.resumeTitleText.setText(movieDetailsActivity.media.getTitle());
                        movieDetailsActivity.binding.timeRemainingText.setText(AppUtils.formatTime(ResumeTime.remaining(resume, resume.getDuration().intValue()), true));
                        movieDetailsActivity.binding.resumeProgressBar.setProgress((int) intValue);
                    } else {
                        // A failed check resets the progress to 0 and hides both the bar and the
                        // resume layout.
                        movieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                        movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                        movieDetailsActivity.binding.resumeLayout.setVisibility(View.GONE);
                    }
                } else {
                    movieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                    movieDetailsActivity.binding.resumeLayout.setVisibility(View.GONE);
                }
                // This second check leaves out the device comparison, so its result can differ
                // from the first; it alone decides the final visibility of these three views.
                if (resume != null && resume.getResumePosition() != null && movieDetailsActivity.userRepository.getUserInfo().getId() != null && movieDetailsActivity.userRepository.getUserInfo().getId().intValue() == resume.getUserId()) {
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.timeRemainingText.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.resumeContainer.setVisibility(View.VISIBLE);
                    return;
                }
                movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                movieDetailsActivity.binding.timeRemainingText.setVisibility(View.GONE);
                movieDetailsActivity.binding.resumeContainer.setVisibility(View.GONE);
                return;
        }
    }
}
