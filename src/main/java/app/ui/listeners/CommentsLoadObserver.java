/*
 * Renders a loaded page of comments into a dialog. It fills the list through the fragment's shared
 * commentsAdapter, switches the empty-state layout, writes the comment count and rebinds the
 * add-comment button. The adapter, context, user prefs and component all come from the
 * AdPlaybackController. The observer passes itself to MultiActionClickListener2, so a later
 * submission can reach the same views. Only onNext changes anything; completion and errors leave
 * the views as they are.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import responses.CommentsResponse;

public final class CommentsLoadObserver implements io.reactivex.rxjava3.core.Observer {
    public final RecyclerView recyclerView;
    public final LinearLayout noCommentLayout;
    public final TextView commentTotal;
    public final FloatingActionButton addCommentButton;
    public final EditText commentInput;
    public final AdPlaybackController fragment;
    /**
     * Not read here; it is only passed on to the add-comment click listener.
     */
    public final Integer pageNumber;

    public CommentsLoadObserver(AdPlaybackController fragment, RecyclerView recyclerView, LinearLayout noCommentLayout,
                                TextView commentTotal, FloatingActionButton addCommentButton, EditText commentInput,
                                Integer pageNumber) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.noCommentLayout = noCommentLayout;
        this.commentTotal = commentTotal;
        this.addCommentButton = addCommentButton;
        this.commentInput = commentInput;
        this.pageNumber = pageNumber;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @Override
    public void onNext(Object data) {

        CommentsResponse commentsResponse = (CommentsResponse) data;
        // The same adapter instance is refilled and reattached on each emission, so the list
        // always shows the latest response.
        fragment.commentsAdapter.setComments(commentsResponse.getComments(), fragment.context, fragment.userPrefs ,fragment.appComponent);
        recyclerView.setAdapter(fragment.commentsAdapter);

        // The empty state follows the adapter's count after setComments, while the label follows
        // the response list size. For example, zero comments shows the layout and the text "0
        // Comments".
        if(fragment.commentsAdapter.getItemCount() == 0) {
            noCommentLayout.setVisibility(View.VISIBLE);
        }
        else {
            noCommentLayout.setVisibility(View.GONE);
        }
        String stringComment =  String.valueOf(commentsResponse.getComments().size());
        commentTotal.setText(stringComment + " Comments");

        // A new listener is built on each emission and replaces the previous one on the button, so
        // the button always refers to this observer's current views.
        final MultiActionClickListener2 multiActionClickListener = new MultiActionClickListener2(this , this.commentInput , pageNumber , recyclerView,0);
        addCommentButton.setOnClickListener(multiActionClickListener);

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable th) {

    }

}
