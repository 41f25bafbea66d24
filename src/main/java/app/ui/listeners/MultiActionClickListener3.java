/*
 * Click handler for three screens, chosen by actionType. Type 0 opens a series comments dialog, or
 * a login prompt when there is no token. Type 1 clears My List from settings, and any other value
 * shows a certification's meaning in a snackbar. hostActivity and payload change type per branch:
 * SerieDetailsActivity with Media, SettingsActivity with Dialog, and MovieDetailsActivity with
 * Certification. The comments branch wires a new CommentsAdapter, the view model's statusData
 * LiveData and a CommentsObserver together. It ties the observer's lifetime to the dialog's
 * dismissal.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.certifications.Certification;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.settings.SettingsActivity;

import dialogs.DialogWindowUtils;
import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import comment.CommentsAdapter;
import dialogs.DialogBackground;

public final class MultiActionClickListener3 implements View.OnClickListener {
    public final AppCompatActivity hostActivity;
    /**
     * A Media, a Dialog or a Certification, depending on actionType.
     */
    public final Object payload;
    public final int actionType;

    public MultiActionClickListener3(AppCompatActivity activity, Object object, int type) { actionType = type; this.hostActivity = activity; payload = object; }

    @Override
    public void onClick(final View view) {
        switch (actionType) {
            case 0:
                final SerieDetailsActivity activity = (SerieDetailsActivity) hostActivity;
                // A null token means nobody is signed in, so the login snackbar is shown instead
                // of the dialog.
                if (activity.appSettings.getAuth().getToken() != null) {
                    Media serieDetailsActivityModel = (Media) payload;
                    // serieId is parsed as an int for loadSeason below; a non-numeric id throws
                    // NumberFormatException before the dialog is shown.
                    final String serieId = serieDetailsActivityModel.getId();
                    // Initialize the adapter
                    activity.viewState = new CommentsAdapter();

                    final Dialog seriesCommentsDialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before
                    // setContentView, or the platform throws an AndroidRuntimeException.
                    seriesCommentsDialog.requestWindowFeature(1);
                    seriesCommentsDialog.setContentView(R.layout.dialog_comments);
                    // Back presses and outside touches cannot close the dialog, so the close
                    // button is the way out.
                    seriesCommentsDialog.setCancelable(false);

                    android.view.Window seriesCommentsDialogWindow = seriesCommentsDialog.getWindow();

                    // The returned params are widened to full screen and pinned to the bottom
                    // below; they only take effect through setAttributes after show.
                    final WindowManager.LayoutParams seriesParams = DialogBackground.paint(seriesCommentsDialogWindow, Color.TRANSPARENT);

                    DialogWindowUtils.copyWindowAttributes(seriesCommentsDialog, seriesParams);
                    seriesParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    seriesParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    seriesParams.gravity = Gravity.BOTTOM;


                    final RecyclerView rvComments = (RecyclerView) seriesCommentsDialog.findViewById(R.id.rv_comments);
                    final FloatingActionButton addCommentButton = (FloatingActionButton) seriesCommentsDialog.findViewById(R.id.add_comment_btn);
                    final EditText editText = (EditText) seriesCommentsDialog.findViewById(R.id.comment_message);
                    final LinearLayout noCommentFound = (LinearLayout) seriesCommentsDialog.findViewById(R.id.no_comment_found);
                    final TextView commentTotal = (TextView) seriesCommentsDialog.findViewById(R.id.comment_total);


                    rvComments.setHasFixedSize(true);
                    rvComments.setNestedScrollingEnabled(false);
                    rvComments.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                    // One column with 0 dp spacing, so items stack with no gaps.
                    rvComments.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(activity, 0)));
                    // The adapter's listener gets serieId, so comment actions act on this series.
                    activity.viewState.listener = new CommentsAdapterListener(activity, serieId);

                    // Load comments
                    activity.viewModel.loadSeason(Integer.parseInt(serieId));
                    final CommentsObserver commentsObserver = new CommentsObserver(activity, rvComments, noCommentFound, commentTotal, addCommentButton, editText, serieId);
                    // The observer is tied to the activity's lifecycle, so without the dismiss
                    // listener below it would stay registered after the dialog closes. Each
                    // reopening would then add another observer.
                    activity.viewModel.statusData.observe(activity, commentsObserver);
                    seriesCommentsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            activity.viewModel.statusData.removeObserver(commentsObserver);
                        }
                    });
                    seriesCommentsDialog.show();
                    seriesCommentsDialog.getWindow().setAttributes(seriesParams);

                    // Close dialog
                    final View closeButton = seriesCommentsDialog.findViewById(R.id.bt_close);
                    closeButton.setOnClickListener(new DialogDismissClickListener2(seriesCommentsDialog, 1));

                    seriesCommentsDialog.show();
                    seriesCommentsDialog.getWindow().setAttributes(seriesParams);
                }else {
                    ConstraintLayout constraintLayout = activity.binding.rootLayout;
                    // Duration 0 is Snackbar.LENGTH_LONG. The text is empty because the inflated
                    // layout supplies the content.
                    final Snackbar snackbar = Snackbar.make(constraintLayout, "", 0);


                    LayoutInflater layoutInflater  = activity.getLayoutInflater();
                    View snackView = layoutInflater.inflate(R.layout.snackbar_login, null);

                    // The default background and padding are removed, and the custom view is added
                    // at index 0 so that it fills the snackbar.
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    snackView.findViewById(R.id.tv_undo).setOnClickListener(new ClickActionListener(3, snackbar, activity));
                    snackbarLayout.addView(snackView, 0);
                    snackbar.show();

                }

                return;

            case 1: // Clear MyList
                SettingsActivity settingsActivity = (SettingsActivity) hostActivity;
                settingsActivity.moviesListViewModel.clearMyList();
                Toast.makeText(settingsActivity,"My List has been cleared !", Toast.LENGTH_SHORT).show();
                // Here payload is the confirmation dialog, closed once the list is cleared.
                Dialog clearListDialog = (Dialog) payload;
                clearListDialog.dismiss();
                return;

            default:  // Movie Details Activity
                final int CERTIFICATION_TIMER = MovieDetailsActivity.NONE;
                MovieDetailsActivity movieActivity = (MovieDetailsActivity) hostActivity;

                Certification details = (Certification) payload;
                String certificationDetail =  details.getMeaning();

                ConstraintLayout constraintLayout = movieActivity.binding.rootLayout;
                Snackbar snackbar = Snackbar.make(constraintLayout, "", 0);


                LayoutInflater layoutInflater  = movieActivity.getLayoutInflater();
                View snackView = layoutInflater.inflate(R.layout.snackbar_login, null);

                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
                snackbarLayout.setPadding(0, 0, 0, 0);

                // The meaning is written into the same snackbar_login layout that the login prompt
                // uses.
                TextView detailTextView = snackView.findViewById(R.id.meaning);
                detailTextView.setText(certificationDetail);
                snackbarLayout.addView(snackView, 0);
                snackbar.show();
                return;
        }
    }
}
