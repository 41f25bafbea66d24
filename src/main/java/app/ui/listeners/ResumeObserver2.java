/*
 * A LiveData observer with two modes. Kind 0 shows watch progress for an episode row from a Resume
 * record. Any other kind loads a comments response into the movie details screen's comments
 * adapter and attaches it to a recycler view. `holder` and `source` change type with the kind.
 * Kind 0 expects a DetailViewHolder and a MediaItem2. Otherwise they must be a
 * CommentsDialogHolder and a RecyclerView.
 */
package app.ui.listeners;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.model.media.Resume;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

import app.ads2.AppUtils;
import app.databinding.EpisodeDetailBinding;
import episodes.MediaItem2;
import app.moviedetails.dialogs.CommentsDialogController;
import app.moviedetails.dialogs.CommentsDialogHolder;
import responses.CommentsResponse;

import java.util.Objects;
import util.ResumeTime;
import android.view.View;

public final class ResumeObserver2 implements Observer {
    public final int kind;
    public final Object holder;
    public final Object source;

    public ResumeObserver2(int i, Object obj, Object obj2) {
        kind = i;
        holder = obj;
        source = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Resume resume = (Resume) obj;
                AdPlaybackController.DetailViewHolder detailViewHolder = (AdPlaybackController.DetailViewHolder) holder;
                EpisodeDetailBinding episodeDetailBinding = detailViewHolder.binding;
                // With no resume record, the progress views are hidden and the bar is reset to 0,
                // so no earlier value stays visible.
                if (resume == null) {
                    episodeDetailBinding.progressContainer.setVisibility(View.GONE);
                    ProgressBar progressBar = episodeDetailBinding.progressBar;
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    episodeDetailBinding.progressText.setVisibility(View.GONE);
                    return;
                }
                // Progress shows only when media id and position are both present, the media id
                // matches this item's id as a string, and the profile id matches the current
                // profile. Any mismatch hides the views exactly like the null case.
                if (resume.getMediaId() == null || resume.getPosition() == null || !resume.getMediaId().equals(String.valueOf(((MediaItem2) source).getId())) || !AppUtils.getProfileId(detailViewHolder.this$0.profile).equals(resume.getProfileId())) {
                    episodeDetailBinding.progressContainer.setVisibility(View.GONE);
                    ProgressBar progressBar2 = episodeDetailBinding.progressBar;
                    progressBar2.setProgress(0);
                    progressBar2.setVisibility(View.GONE);
                    episodeDetailBinding.progressText.setVisibility(View.GONE);
                    return;
                }
                episodeDetailBinding.progressContainer.setVisibility(View.VISIBLE);
                // Multiplying by 100.0 before dividing keeps the division in floating point.
                // Position 1800 with duration 2700 gives 66.67, which the cast truncates to 66.
                // Duration must be non-null.
                double percent = (resume.getPosition().intValue() * 100.0d) / resume.getDuration().intValue();
                ProgressBar progressBar3 = episodeDetailBinding.progressBar;
                progressBar3.setVisibility(View.VISIBLE);
                progressBar3.setProgress((int) percent);
                // The label shows the remaining time rather than the elapsed position, formatted
                // with the true flag.
                episodeDetailBinding.progressText.setText(AppUtils.formatTime(ResumeTime.remaining(resume, resume.getDuration()), true));
                return;
            }
            default: {
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                CommentsDialogController commentsDialogController = ((CommentsDialogHolder) holder).presenter;
                MovieDetailsActivity movieDetailsActivity = commentsDialogController.activity;
                // Comments are loaded into the activity's downloadsManager adapter together with
                // the user and resume repositories.
                movieDetailsActivity.downloadsManager.setComments(commentsResponse.getComments(), movieDetailsActivity, movieDetailsActivity.userRepository, movieDetailsActivity.resumeRepository);
                RecyclerView recyclerView = (RecyclerView) source;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // The recycler must already have an adapter, otherwise requireNonNull throws
                // NullPointerException here.
                Objects.requireNonNull(adapter);
                // The scroll target comes from the adapter attached before the swap, which is then
                // replaced by downloadsManager.
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                recyclerView.setAdapter(movieDetailsActivity.downloadsManager);
                movieDetailsActivity.downloadsManager.notifyDataSetChanged();
                return;
            }
        }
    }
}
