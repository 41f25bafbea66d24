/*
 * Refreshes the comments section of the series details screen each time a CommentsResponse is
 * observed. The activity's adapter is filled with the new list and attached to the RecyclerView,
 * the empty placeholder and the count label are updated, and the send button gets a fresh click
 * listener bound to this series.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdaza.R;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import responses.CommentsResponse;

public final class CommentsObserver implements androidx.lifecycle.Observer {
    public final RecyclerView recyclerView;

    public final String seriesId;
    public final SerieDetailsActivity activity;

    public final TextView countText;
    public final LinearLayout emptyView;
    public final EditText commentInput;
    public final FloatingActionButton sendButton;


    public CommentsObserver(SerieDetailsActivity activity, RecyclerView recyclerView, LinearLayout emptyView, TextView countText, FloatingActionButton sendButton, EditText commentInput, String seriesId) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.countText = countText;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.seriesId = seriesId;
    }

    @Override
    public final void onChanged(Object value) {
        CommentsResponse body = (CommentsResponse) value;

        // The same adapter object in viewState is reused: its contents are replaced, and then it
        // is set on the RecyclerView again.
        activity.viewState.setComments(
                body.getComments(),
                activity,
                activity.userConfig,
                activity.repository
        );

        recyclerView.setAdapter(activity.viewState);

        // Visibility follows the adapter's item count, while the label below uses the raw list
        // size.
        if (activity.viewState.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // For 3 comments this yields "3 " followed by the localized comments_size string.
        String count = body.getComments().size() + " " + activity.getString(R.string.comments_size);
        countText.setText(count);

        // setOnClickListener replaces the previous listener, so only the one built from the latest
        // emission stays attached.
        ActionClickListener2 clickListener = new ActionClickListener2(activity, commentInput, seriesId, recyclerView, 0);
        sendButton.setOnClickListener(clickListener);
    }
}
