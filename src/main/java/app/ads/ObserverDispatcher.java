/*
 * One LiveData observer class serving two uses, chosen by kind. Kind 0 shows or hides an episode
 * row's resume progress; any other kind loads posted comments into a list and scrolls to its end.
 * target and argument change type with kind, so each pairing must match its kind or the casts
 * fail.
 */
package app.ads;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.model.media.Resume;

import app.animedetails.listeners.CommentPostObserver;
import responses.CommentsResponse;
import app.databinding.DownloadItemBindingBase;
import episodes.MediaItem2;
import app.ads2.AppUtils;
import util.ResumeTime;

public final class ObserverDispatcher implements Observer<Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ObserverDispatcher(int id, Object result, Object linearLayoutManager) {
        this.kind = id;
        this.target = result;
        this.argument = linearLayoutManager;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Resume it = (Resume) obj;
                StreamSourceDialog.ResumeCallbackHost callbackHost = (StreamSourceDialog.ResumeCallbackHost) this.target;
                DownloadItemBindingBase binding = callbackHost.binding;
                // Progress shows only when the Resume has a media id and position, the id equals
                // the episode id as text (id 42 matches "42"), and the current context's owner key
                // matches. Otherwise, and also for a null Resume, the bar resets to 0 and both
                // views hide.
                if (it != null) {
                    if (it.getMediaId() != null && it.getPosition() != null && it.getMediaId().equals(String.valueOf(((MediaItem2) this.argument).getId())) && AppUtils.ownerKey(callbackHost.source.context).equals(it.getOwnerKey())) {
                        // Example: position 30000 of duration 120000 gives 25.0, shown as 25 after
                        // the int cast, which drops any fraction.
                        double progress = it.getPosition() * 100.0 / it.getDuration();
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.statusText.setVisibility(View.VISIBLE);
                        binding.progressBar.setProgress((int) progress);
                        binding.statusText.setText(AppUtils.formatDuration(ResumeTime.remaining(it, it.getDuration()), true));
                    } else {
                        binding.progressBar.setProgress(0);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.statusText.setVisibility(View.GONE);
                    }
                } else {
                    binding.progressBar.setProgress(0);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.statusText.setVisibility(View.GONE);
                }
                return;
            default:
                CommentsResponse response2 = (CommentsResponse) obj;
                CommentPostObserver postObserver = (CommentPostObserver) this.target;
                // The comments go into the activity's pendingRequest adapter together with the
                // activity, its adConfig and its historyRepository.
                postObserver.activity.pendingRequest.setComments(response2.getComments(), postObserver.activity, postObserver.activity.adConfig, postObserver.activity.historyRepository);

                RecyclerView recyclerView = (RecyclerView) this.argument;
                // The scroll target is the last index of pendingRequest. It is read after
                // setAdapter swaps in pendingRequest and notifies it.
                recyclerView.setAdapter(postObserver.activity.pendingRequest);
                postObserver.activity.pendingRequest.notifyDataSetChanged();
                recyclerView.scrollToPosition(postObserver.activity.pendingRequest.getItemCount() - 1);

                return;
        }
    }
}
