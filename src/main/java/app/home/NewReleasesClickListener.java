/*
 * Click listener for two actions chosen by the mode. Mode 0 opens the content list for the "new"
 * category, titled with the new-releases string and given the fragment's repositories. Any other
 * mode calls finishAffinity, which closes this activity and the ones below it in the same task.
 */
package app.home;

import android.view.View;

import com.obdaza.R;

import app.ads2.AppUtils;

public final class NewReleasesClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment2 fragment;

    public NewReleasesClickListener(HomeFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        HomeFragment2 fragment = this.fragment;
        switch (mode) {
            case 0: {
                int impressions = HomeFragment2.adImpressionCount;
                AppUtils.openContentList(fragment.requireActivity(), "new", fragment.requireActivity().getString(R.string.new_releases), fragment.contentRepository, fragment.userRepository);
                break;
            }
            default: {
                int impressions = HomeFragment2.adImpressionCount;
                fragment.requireActivity().finishAffinity();
            }
        }

    }
}
