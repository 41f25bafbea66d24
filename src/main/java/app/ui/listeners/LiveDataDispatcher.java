/*
 * One LiveData observer class serves several screens: type picks how the emitted value is cast and
 * which target receives it. The cases cover a series cast list, two checkout views, the player's
 * related list and a resume progress row. Every other type is treated as a paged browse list and
 * forwarded to the controller's view model. The target and the emitted value must match the types
 * the chosen case casts to, or a ClassCastException is thrown.
 */
package app.ui.listeners;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.media.Resume;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import app.ads.SubtitleAdapter2;
import app.ads2.AppUtils;
import app.browse.BrowseController;
import app.dialog.EpisodeAdapter;
import androidx.paging.PagedList;
import data.credits.ArticleState;
import app.databinding.MediaItemBaseBinding;
import util.ResumeTime;
import android.view.View;

public final class LiveDataDispatcher implements androidx.lifecycle.Observer {
    public final Object target;

    public final int type;

    public LiveDataDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        switch(this.type) {
            case 0: {
                ArticleState articlesAPIResponse = (ArticleState) object;
                ((SerieDetailsActivity) target).episodeAdapter.setCasts(articlesAPIResponse.getCast());
                break;
            }
            case 1: {
                PayPalNewShippingAddressHeaderView.a((PayPalNewShippingAddressHeaderView) target, (String) object);
                break;
            }
            case 2: {
                PayPalEnterLoadingSpinner.a((PayPalEnterLoadingSpinner) target, (Boolean) object);
                break;
            }
            case 3: {
                Media media = (Media) object;
                // The adapter's list, context and settings are set before notifyDataSetChanged, so
                // the refresh sees them. playerHost is assigned only after the refresh.
                EasyPlexMainPlayer target = (EasyPlexMainPlayer) this.target;
                SubtitleAdapter2 adapter = target.relatedAdapter;
                adapter.items = media.getDownloadInfos();
                adapter.context = target;
                adapter.settings = target.settingsRepository;
                adapter.notifyDataSetChanged();
                adapter.playerHost = target.playerActivity;
                break;
            }
            case 4: {
                Resume resume = (Resume) object;
                EpisodeAdapter.StreamActionHandler holder = (EpisodeAdapter.StreamActionHandler) this.target;
                // The early-return checks are: a null resume or position, a null current user id,
                // that id differing from resume.getId(), and resume.getUserId() differing from
                // AppUtils.getUserId.
                MediaItemBaseBinding binding = holder.binding;
                // Progress is shown only for a resume entry of the current user on this device
                if (resume == null || resume.getPosition() == null || holder.adapter.userRepository.getCurrentUser().getId() == null || holder.adapter.userRepository.getCurrentUser().getId().intValue() != resume.getId() || !resume.getUserId().equals(AppUtils.getUserId(holder.adapter.context))) {
                    // This path hides the label and the progress layout.
                    binding.titleText.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.GONE);
                    return;
                } else {
                    // This is the percent watched, truncated to an int for the bar. A position of
                    // 1800 with a duration of 3600 gives 50.0, so the bar shows 50.
                    double progress = ((double) resume.getPosition().intValue() * 100.0) / ((double) resume.getDuration().intValue());
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress((int) progress);
                    // The label shows the remaining time from ResumeTime.remaining, formatted by
                    // AppUtils.formatDuration.
                    binding.titleText.setText(AppUtils.formatDuration(ResumeTime.remaining(resume, resume.getDuration()), true));
                    break;
                }
            }
            default: {
                // Every type above 4 lands here, so a new type number needs its own case or its
                // value will be cast to PagedList.
                PagedList gridItems = (PagedList) object;
                ((BrowseController) this.target).viewModel.liveData.publish(gridItems);
                break;
            }
        }
    }
}
