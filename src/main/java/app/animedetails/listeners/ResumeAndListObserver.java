/*
 * One observer type serves two different LiveData sources, chosen by kind. Kind 0 shows an episode
 * row's resume progress and remaining time, or hides both; any other kind loads a list into a
 * ListAdapter and attaches it to a fragment's list view. target and payload must match kind: a row
 * holder and MediaItem2 for 0, a ListFragment and ListAdapter otherwise, or the casts throw
 * ClassCastException.
 */
package app.animedetails.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.obdaza.data.model.media.Resume;

import app.ads2.AppUtils;
import app.databinding.EpisodeDetailBinding;
import app.lists.ListAdapter;
import app.lists.ListFragment;
import episodes.MediaItem2;

import java.util.List;
import util.ResumeTime;

public final class ResumeAndListObserver implements Observer {

    public final int kind;
    public final Object target;
    public final Object payload;

    public ResumeAndListObserver(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // kind 0: resume progress of an episode row; otherwise: list result for a listing fragment
    @Override
    public final void onChanged(Object value) {
        switch (kind) {

            case 0: {
                Resume resume = (Resume) value;

                EpisodeAdapter.OptionBinding holder =
                        (EpisodeAdapter.OptionBinding) target;
                EpisodeDetailBinding binding = holder.binding;

                // A null resume and a resume that fails any check below both reset and hide the
                // progress views.
                if (resume != null) {

                    // Progress is shown only for a resume of this very episode recorded on this
                    // device: with item id 42, tmdbId must equal "42" and the device ids must
                    // match.
                    if (resume.getTmdbId() != null
                            && resume.getResumePosition() != null
                            && resume.getTmdbId().equals(String.valueOf(((MediaItem2) payload).getId()))
                            && AppUtils.getDeviceId(holder.adapter.context)
                            .equals(resume.getDeviceId())) {

                        // Percentage watched, e.g. position 300 of duration 1200 gives 25.0 and a
                        // bar value of 25.
                        double progress =
                                resume.getResumePosition() * 100.0 / resume.getMovieDuration();

                        binding.loadingBar.setVisibility(View.VISIBLE);
                        binding.loadingBar.setProgress((int) progress);

                        String time =
                                AppUtils.formatTime(
                                        ResumeTime.remaining(
                                                resume,
                                                resume.getMovieDuration()
                                        ),
                                        true
                                );

                        binding.timeText.setText(time);
                        binding.timeText.setVisibility(View.VISIBLE);

                    } else {
                        // Resetting to 0 as well as hiding keeps no earlier progress on the row.
                        binding.loadingBar.setProgress(0);
                        binding.loadingBar.setVisibility(View.GONE);
                        binding.timeText.setVisibility(View.GONE);
                    }

                } else {
                    binding.loadingBar.setProgress(0);
                    binding.loadingBar.setVisibility(View.GONE);
                    binding.timeText.setVisibility(View.GONE);
                }

                break;
            }

            default: {
                List items = (List) value;

                ListFragment fragment = (ListFragment) target;

                FragmentActivity activity = fragment.requireActivity();
                ListAdapter adapter = (ListAdapter) payload;

                // The list is assigned directly and the fragment's activity set as context before
                // notifyDataSetChanged.
                adapter.items = items;
                adapter.context = activity;
                adapter.notifyDataSetChanged();

                fragment.binding.listView.setAdapter(adapter);
                // The list view shows the fragment's empty view whenever the adapter has no items.
                fragment.binding.listView.setEmptyView(fragment.binding.emptyView);
                break;
            }
        }
    }
}
