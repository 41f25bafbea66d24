/*
 * An RxJava observer for the result of posting a comment on the series details screen. On success
 * it shows a confirmation toast, hides the soft keyboard, clears the input and reloads data for
 * the media id. It then re-attaches a status observer tied to the recycler view. Subscription,
 * completion and errors are ignored. The last dispatcher is kept in a static weak reference shared
 * by all instances, so each success swaps out the previous observer instead of adding another.
 */
package app.ui.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;
import data.comments.CommentResponse;

public final class CommentSubscriber implements io.reactivex.rxjava3.core.Observer {
    /**
     * The weak reference alone does not keep the dispatcher alive. While it is registered,
     * statusData keeps it reachable.
     */
    private static java.lang.ref.WeakReference<ObserverDispatcher> commentObserver;
    public final SerieDetailsActivity activity;
    public final EditText commentInput;
    public final String mediaId;
    public final RecyclerView recyclerView;

    public CommentSubscriber(SerieDetailsActivity serieDetailsActivity, EditText editText, String str, RecyclerView recyclerView) {
        this.activity = serieDetailsActivity;
        this.commentInput = editText;
        this.mediaId = str;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    /**
     * The value must be a Comment, though nothing beyond the cast uses it. mediaId must parse as
     * an int. Every success replaces the previous comment observer on statusData.
     */
    @Override
    public final void onNext(@NotNull Object obj) {
        CommentResponse comment = (CommentResponse) obj;
        SerieDetailsActivity serieDetailsActivity = this.activity;
        AppUtils.showToast(serieDetailsActivity.getApplicationContext(), serieDetailsActivity.getString(R.string.comment_sent));
        int mode = SerieDetailsActivity.DEFAULT_MODE;
        View currentFocus = serieDetailsActivity.getCurrentFocus();
        // getCurrentFocus() returns null when no view has focus, and then there is no window token
        // to hide the keyboard from.
        if (currentFocus != null) {
            ((InputMethodManager) serieDetailsActivity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        this.commentInput.setText("");
        serieDetailsActivity.viewModel.loadSeason(Integer.parseInt(this.mediaId));
        // `previous` is null on the first success, or once the referenced dispatcher has been
        // collected. In either case there is nothing to remove.
        ObserverDispatcher previous = commentObserver != null ? commentObserver.get() : null;
        if (previous != null) {
            serieDetailsActivity.viewModel.statusData.removeObserver(previous);
        }
        ObserverDispatcher dispatcher = new ObserverDispatcher(this, this.recyclerView, 0);
        commentObserver = new java.lang.ref.WeakReference<>(dispatcher);
        // The activity is the lifecycle owner, so LiveData drops this observer when the activity
        // is destroyed.
        serieDetailsActivity.viewModel.statusData.observe(serieDetailsActivity, dispatcher);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
