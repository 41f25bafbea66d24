/*
 * LiveData observer whose kind picks between two updates. Kind 0 treats the value as a comments
 * response and refreshes the comment list of a series details screen; any other kind treats it as
 * a report result for an anime details screen. owner and target are cast to match the kind, so
 * target must be a RecyclerView for kind 0 and a Dialog otherwise.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import responses.CommentsResponse;
import com.obdaza.data.model.report.Report;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final Object owner;
    public final KeyEvent.Callback target;

    public ObserverDispatcher(Object owner, KeyEvent.Callback target, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onChanged(Object param1Object) {
        switch (kind) {
            default:
                Report report = (Report)param1Object;
                int i = AnimeDetailsActivity.DEFAULT_VALUE;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity)owner;
                animeDetailsActivity.getClass();
                // A null report leaves the dialog open and shows nothing.
                if (report != null) {
                    Dialog dialog = (Dialog)target;
                    dialog.dismiss();
                    Toast.makeText(animeDetailsActivity,
                            "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                }
                return;
            case 0:
                break;
        }
        CommentsResponse commentsResponse = (CommentsResponse)param1Object;
        CommentSubscriber commentSubscriber = (CommentSubscriber)owner;
        SerieDetailsActivity serieDetailsActivity = commentSubscriber.activity;
        // The comments go into the activity's viewState adapter, which is then attached to the
        // RecyclerView and notified so the list redraws with the new data.
        serieDetailsActivity.viewState.setComments(commentsResponse.getComments(), serieDetailsActivity,
                serieDetailsActivity.userConfig, serieDetailsActivity.repository);
        RecyclerView recyclerView = (RecyclerView)target;
        // The scroll target uses the item count of the adapter attached before the swap below.
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        recyclerView.setAdapter(serieDetailsActivity.viewState);
        serieDetailsActivity.viewState.notifyDataSetChanged();
    }

}
