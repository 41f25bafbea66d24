/*
 * Serves as one click handler for three unrelated buttons, and the kind value fixed at
 * construction picks the branch: 0 opens a full-screen comments dialog on an anime details screen,
 * 1 hands a download item to a download list click listener, and every other value opens a rating
 * dialog on a movie details screen. The target and payload fields are cast inside onClick to
 * whatever the branch needs, so a caller must pair the kind with matching objects. A wrong pairing
 * fails with ClassCastException only when the view is clicked. Both dialog branches first check
 * that the signed-in user has an id, and otherwise show a login hint instead.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import app.download.ui.DownloadListAdapter;
import app.moviedetails.dialogs.ActingRatingUpdater;
import app.moviedetails.dialogs.OverallRatingUpdater;
import app.moviedetails.dialogs.PlotRatingUpdater;
import app.moviedetails.dialogs.StoryRatingUpdater;
import app.moviedetails.dialogs.SubmitRatingClickListener;
import app.ui.listeners.DetailsDismissListener;
import app.ui.listeners.DismissDialogListener2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.ui.utils.h_2;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.downloadmanager.ui.main.DownloadItem;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.streaming.DismissMovieDialogClickListener;
import com.xw.repo.BubbleSeekBar;

import comment.CommentsAdapter;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Gravity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click: 0 is comments, 1 is the download item, and any other
     * value, negatives included, falls to the review dialog.
     */
    public final int kind;
    /**
     * An AnimeDetailsActivity for kind 0, a DownloadListAdapter.ClickListener that may be null for
     * kind 1, and a MovieDetailsActivity for every other kind.
     */
    public final Object target;
    /**
     * A Media for kind 0 and for the review branch, and a DownloadItem for kind 1.
     */
    public final Parcelable payload;

    public ActionClickListener(Object obj, Parcelable parcelable, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = parcelable;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Comments dialog, or a login prompt when no user is signed in
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                // A null user id means nobody is signed in, which skips the dialog and falls
                // through to the login snackbar below.
                if (animeDetailsActivity.adConfig.getUserInfo().getId() != null) {
                    // The media id string is the key for the comment listener and is also parsed
                    // as an int to load comments, so it must be numeric or parseInt throws
                    // NumberFormatException.
                    String id = ((Media) this.payload).getId();
                    // A new adapter replaces any earlier one each time the dialog opens; its
                    // listener is attached a few steps later.
                    animeDetailsActivity.pendingRequest = new CommentsAdapter();
                    Dialog dialog = new Dialog(animeDetailsActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                    // setContentView or Android throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    // Back presses and outside touches cannot close this dialog, so the bt_close
                    // button is the user's way out.
                    dialog.setCancelable(false);
                    // The window is painted transparent and its current attributes are copied,
                    // then widened to fill the screen and pinned to the bottom; these attributes
                    // are applied to the window only after show().
                    WindowManager.LayoutParams attributes = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
                    DialogWindowUtils.copyWindowAttributes(dialog, attributes);
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.gravity = Gravity.BOTTOM;
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, LinearLayoutManager.VERTICAL, false));
                    // Single-column spacing of 0 dp, so the comment rows sit flush.
                    recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(animeDetailsActivity, 0)));
                    animeDetailsActivity.pendingRequest.listener = new MediaDownloads(animeDetailsActivity, id);
                    TextView commentTotalView = (TextView) dialog.findViewById(R.id.comment_total);
                    FloatingActionButton floatingActionButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText editText = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                    // Starts a fetch whose results arrive through the comments LiveData observed
                    // just below.
                    animeDetailsActivity.animeViewModel.loadComments(Integer.parseInt(id));
                    // The observer is tied to the activity's lifecycle, not the dialog's, so it is
                    // removed explicitly when the dialog is dismissed.
                    final CommentsObserver commentsObserver = new CommentsObserver(animeDetailsActivity, recyclerView, linearLayout, commentTotalView, floatingActionButton, editText, id);
                    // The activity is the lifecycle owner, so updates stop when the activity
                    // stops, not when the dialog closes.
                    animeDetailsActivity.animeViewModel.comments.observe(animeDetailsActivity, commentsObserver);
                    final AnimeDetailsActivity observingActivity = animeDetailsActivity;
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            observingActivity.animeViewModel.comments.removeObserver(commentsObserver);
                        }
                    });
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                    // Because the dialog is not cancelable, this close button's listener is the
                    // way the user leaves it.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener2(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                    return;
                }
                // Not signed in: a Snackbar with empty text and duration 0, which is
                // Snackbar.LENGTH_LONG, used only as a host for a custom login layout.
                Snackbar snackbar = Snackbar.make(animeDetailsActivity.binding.rootLayout, "", 0);
                View inflate = animeDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                View snackbarView = snackbar.getView();
                // The default background colour and padding are cleared so only the inflated login
                // view shows, and that view is added at index 0, ahead of the Snackbar's own
                // children.
                snackbarView.setBackgroundColor(0);
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarView;
                snackbarLayout.setPadding(0, 0, 0, 0);
                inflate.findViewById(R.id.tv_undo).setOnClickListener(new h_2(2, animeDetailsActivity, snackbar));
                snackbarLayout.addView(inflate, 0);
                snackbar.show();
                return;
            case 1:
                DownloadListAdapter.ClickListener listener = (DownloadListAdapter.ClickListener) this.target;
                // A null listener makes the click a no-op.
                if (listener != null) {
                    DownloadItem downloadItem = (DownloadItem) this.payload;
                    listener.onItemClicked(downloadItem);
                    return;
                }
                return;
            default:
                // Review dialog, only for signed-in users
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                // Reviews need a signed-in user; without an id only a short toast is shown.
                if (movieDetailsActivity.userRepository.getUserInfo().getId() == null) {
                    Toast.makeText(movieDetailsActivity, movieDetailsActivity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                    return;
                }
                Dialog reviewDialog = new Dialog(movieDetailsActivity);
                reviewDialog.requestWindowFeature(1);
                reviewDialog.setContentView(R.layout.dialog_review);
                // Unlike the comments dialog, this one can be cancelled with back or an outside
                // touch.
                reviewDialog.setCancelable(true);
                WindowManager.LayoutParams reviewAttributes = DialogBackground.paint(reviewDialog.getWindow(), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(reviewDialog, reviewAttributes);
                reviewAttributes.gravity = Gravity.BOTTOM;
                reviewAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                reviewAttributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                Media media = (Media) this.payload;
                TextView titleView = (TextView) reviewDialog.findViewById(R.id.movietitle);
                TextView ratingView = (TextView) reviewDialog.findViewById(R.id.userRating);
                final BubbleSeekBar storySeekBar = (BubbleSeekBar) reviewDialog.findViewById(R.id.storySeekbar);
                final BubbleSeekBar charactersSeekBar = (BubbleSeekBar) reviewDialog.findViewById(R.id.caractersSeekbar);
                final BubbleSeekBar motionDesignSeekBar = (BubbleSeekBar) reviewDialog.findViewById(R.id.mottionsdesginSeekbar);
                final BubbleSeekBar musicSeekBar = (BubbleSeekBar) reviewDialog.findViewById(R.id.musicSeekbar);
                // The motion design bar is hidden, yet it is still handed to every updater and to
                // the submit listener below.
                motionDesignSeekBar.setVisibility(View.GONE);
                titleView.setText(media.getTitle());
                // Each of the four bars gets its own listener, and each listener receives the
                // rating text view and all four bars rather than only its own bar.
                storySeekBar.setOnProgressChangedListener(new OverallRatingUpdater(ratingView, storySeekBar, charactersSeekBar, motionDesignSeekBar, musicSeekBar));
                charactersSeekBar.setOnProgressChangedListener(new StoryRatingUpdater(ratingView, storySeekBar, charactersSeekBar, motionDesignSeekBar, musicSeekBar));
                motionDesignSeekBar.setOnProgressChangedListener(new ActingRatingUpdater(ratingView, storySeekBar, charactersSeekBar, motionDesignSeekBar, musicSeekBar));
                musicSeekBar.setOnProgressChangedListener(new PlotRatingUpdater(ratingView, storySeekBar, charactersSeekBar, motionDesignSeekBar, musicSeekBar));
                Button button = (Button) reviewDialog.findViewById(R.id.view_report);
                reviewDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissMovieDialogClickListener(reviewDialog, 3));
                // Submit receives the activity, the media, all four bars and the dialog itself.
                button.setOnClickListener(new SubmitRatingClickListener(movieDetailsActivity, media, storySeekBar, charactersSeekBar, motionDesignSeekBar, musicSeekBar, reviewDialog));
                reviewDialog.show();
                reviewDialog.getWindow().setAttributes(reviewAttributes);
                // This replaces the DismissMovieDialogClickListener set on bt_close before the
                // first show(), so this listener is the one that handles the close click.
                reviewDialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDismissListener(reviewDialog, 5));
                reviewDialog.show();
                reviewDialog.getWindow().setAttributes(reviewAttributes);
                return;
        }
    }
}
