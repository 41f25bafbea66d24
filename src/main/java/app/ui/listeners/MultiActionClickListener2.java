/*
 * Click listener whose mode picks one of three actions, reading its arguments from fields of
 * general type. Mode 0 posts the text of a comment box as an episode comment, making the request
 * on an IO thread and handling the result on the main thread through CommentSubmitObserver. Modes
 * 1 and 2 open a stream URL for a media item or an episode and then hide a dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.animedetails.listeners.EpisodeAdapter.OptionBinding;
import app.ads2.AppUtils;
import app.episode.actions.EpisodeAdapter.RewardedAdHandler;
import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;
import episodes.MediaItem2;

public final class MultiActionClickListener2 implements View.OnClickListener{
    public final int mode;
    public final Object owner;
    public final Object caller;
    public final Object intent;
    public final KeyEvent.Callback media;


    public MultiActionClickListener2(Object owner, Object caller, Object intent, KeyEvent.Callback media, int mode) {
       this.mode= mode;
       this.owner=owner;
       this.caller=caller;
       this.intent=intent;
       this.media=media;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CommentsLoadObserver observer = (CommentsLoadObserver) owner;
                EditText editText = (EditText) caller;
                // When the text is null or empty, no request is sent and a prompt toast is shown
                // instead.
                if (editText.getText() != null && editText.getText().length() > 0) {
                    // In this mode intent holds an Integer sent as its decimal string, and media
                    // must be the comment RecyclerView that the submit observer updates.
                    observer.fragment.mediaRepository.apiService.addEpisodeComment(editText.getText().toString(), String.valueOf((Integer) intent))
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CommentSubmitObserver(observer, editText, (Integer)(intent), (RecyclerView) media));
                } else {
                    Toast.makeText(
                            observer.fragment.context,
                            R.string.type_to_comment,
                            Toast.LENGTH_SHORT
                    ).show();
                }
                break;
            }
            case 1: {
                OptionBinding binding = (OptionBinding) owner;
                // Here caller is the stream URL and intent the MediaItem2, and media must be a
                // Dialog, which is hidden rather than dismissed.
                AppUtils.openMediaStream(binding.outer.context, (String) caller, (MediaItem2) intent);
                ((Dialog) media).hide();
                break;
            }
            default: {
                RewardedAdHandler handler = (RewardedAdHandler) owner;
                AppUtils.openEpisodeStreamSecondary(handler.outer.context, (String) caller, (LatestEpisodes) intent);
                ((Dialog) media).hide();
                break;
            }
        }
    }
}
