/*
 * Handles the overflow menu of an episode row; each of the three menu ids opens a full-size dialog
 * anchored at the bottom. The play item builds a mini player sheet: it wires the download and play
 * buttons, fills in title, rating, season and cover, and observes saved resume progress. The
 * report item builds a report form with a composed title. The comments item loads the episode's
 * comments from the API, but only when a login token exists. All state comes from the row's
 * AdPlaybackController plus the MediaItem2 and position captured at construction.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdaza.R;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import app.ads2.ImageRequestManager;
import app.databinding.EpisodeDetailBinding;
import app.injection.AppComponent;
import prefs.SettingsRepository;
import episodes.MediaItem2;
import dialogs.DialogWindowUtils;
import comment.CommentsAdapter;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import dialogs.DialogFactory;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;
import android.view.View;

public final class EpisodeMenuItemListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final AdPlaybackController.DetailViewHolder presenter;
    public final MediaItem2 stream;
    public final int position;

    /**
     * Captures the row holder, the episode shown in that row and its adapter position.
     */
    public EpisodeMenuItemListener(AdPlaybackController.DetailViewHolder detailViewHolder, MediaItem2 mediaItem, int i) {
        this.presenter = detailViewHolder;
        this.stream = mediaItem;
        this.position = i;
    }

    @Override // PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AppComponent appComponent;
        Integer num;
        ResumeProgressObserver2 observer2;
        ResumeProgressTracker tracker;
        final AdPlaybackController.DetailViewHolder holder = this.presenter;
        holder.getClass();
        int itemId = menuItem.getItemId();
        final MediaItem2 mediaItem = this.stream;
        AdPlaybackController controller = holder.controller;
        // Only play_menu, report_menu and episode_comments have branches. Any other id falls
        // through to the final return with no effect.
        if (itemId == R.id.play_menu) {
            Dialog dialog = new Dialog(controller.context);
            // The params returned by this chain are the ones adjusted below and applied to the
            // window after show().
            WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_mini_play, false), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(dialog, params);
            // Changes to params only reach the window through the setAttributes call after
            // dialog.show() at the end of this branch.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            TextView titleView = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView overviewView = (TextView) dialog.findViewById(R.id.text_overview_label);
            RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView ratingView = (TextView) dialog.findViewById(R.id.view_movie_rating);
            ImageView coverImage = (ImageView) dialog.findViewById(R.id.next_cover_media);
            ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.resume_progress_bar);
            TextView resumeTitleView = (TextView) dialog.findViewById(R.id.epResumeTitle);
            TextView seasonView = (TextView) dialog.findViewById(R.id.mseason);
            TextView timeRemainingView = (TextView) dialog.findViewById(R.id.timeRemaning);
            LinearLayout resumePlayProgress = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout resumeLinear = (LinearLayout) dialog.findViewById(R.id.resumeLinear);
            Button playButton = (Button) dialog.findViewById(R.id.PlayButtonIcon);
            ((ImageView) dialog.findViewById(R.id.episodeDownload)).setOnClickListener(new MultiActionClickListener(holder, 0));
            // The play button listener receives the row position, this dialog, the holder and the
            // episode.
            playButton.setOnClickListener(new StreamUnavailableClickListener(this.position, dialog, holder, mediaItem));
            SettingsRepository settingsRepository = controller.settingsRepository;
            // With streaming disabled, the row's stream and resume layouts are hidden
            // and no resume progress is loaded. The sheet still opens.
            if (settingsRepository.getSettings().getStreamingDisabled() == 1) {
                EpisodeDetailBinding episodeDetailBinding = holder.binding;
                episodeDetailBinding.streamLayout.setVisibility(View.GONE);
                episodeDetailBinding.resumeLayout.setVisibility(View.GONE);
            } else {
                // Accounts with main_account set in preferences look up resume data by episode
                // alone. All other accounts also key the lookup by a profile or user id.
                boolean mainAccount = controller.preferences.getBoolean("main_account", false);
                appComponent = controller.appComponent;
                if (mainAccount) {
                    // intValue() throws NullPointerException if the episode id is null.
                    int episodeId = mediaItem.getEpisodeId().intValue();
                    Context context = controller.context;
                    // The observer's lifetime is bound to the controller's context cast to
                    // SerieDetailsActivity, so any other context throws ClassCastException. The
                    // observer receives the progress bar, the time-remaining text and both resume
                    // layouts.
                    appComponent.resumeRepository.getResumeByEpisode(episodeId).observe((SerieDetailsActivity) context, observer2 = new ResumeProgressObserver2(holder, mediaItem, progressBar, resumePlayProgress, timeRemainingView, resumeLinear));
                } else {
                    // With profiles enabled, the current profile's id keys the lookup; otherwise
                    // the user account's id does.
                    if (settingsRepository.getSettings().getEnableProfiles() == 1) {
                        num = controller.userPrefs.getProfile().getId();
                    } else {
                        num = controller.userPrefs.getUserInfo().getId();
                    }
                    int episodeId = mediaItem.getEpisodeId().intValue();
                    int profileId = num.intValue();
                    Context context = controller.context;
                    appComponent.resumeRepository.getResumeByEpisodeAndProfile(episodeId, profileId).observe((SerieDetailsActivity) context, tracker = new ResumeProgressTracker(holder, mediaItem, progressBar, resumePlayProgress, timeRemainingView, resumeLinear));
                }
            }
            titleView.setText(mediaItem.getName());
            // The vote average is a string that is parsed and halved for the rating bar: "7.4"
            // gives 3.7. A null value throws NullPointerException and a non-numeric one throws
            // NumberFormatException, before the dialog is shown.
            ratingBar.setRating(Float.parseFloat(mediaItem.getVoteAverage()) / 2.0f);
            // The unscaled string is shown next to the bar, so the text reads "7.4" while the bar
            // shows 3.7.
            ratingView.setText(String.valueOf(mediaItem.getVoteAverage()));
            resumeTitleView.setText(mediaItem.getName());
            // The season label is the literal "Temporada: " plus the controller's season number,
            // for example "Temporada: 2".
            seasonView.setText("Temporada: " + controller.seasonNumber);
            titleView.setText(mediaItem.getName());
            overviewView.setText(mediaItem.getOverview());
            Context imageContext = controller.context;
            ((ImageRequestManager) com.bumptech.glide.Glide.with(imageContext)).loadDrawableString(mediaItem.getStillPath()).fitCenter().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(coverImage);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
            // show() comes first so the window exists when the bottom-anchored, full-size params
            // are applied.
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (menuItem.getItemId() == R.id.report_menu) {
            Dialog reportDialog = new Dialog(controller.context);
            WindowManager.LayoutParams reportParams = DialogBackground.paint(DialogSetup.setUp(reportDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_report, false), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(reportDialog, reportParams);
            reportParams.gravity = Gravity.BOTTOM;
            reportParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            reportParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The report text field is handed to SubmitTextClickListener, which receives it
            // together with the composed title.
            final EditText reportText = (EditText) reportDialog.findViewById(R.id.et_post);
            TextView movieTitleView = (TextView) reportDialog.findViewById(R.id.movietitle);
            ImageView posterImage = (ImageView) reportDialog.findViewById(R.id.image_movie_poster);
            // Example: title "Show", season 2, episode 5, name "Pilot" gives "Show : S02E5 :
            // Pilot". Only single-digit seasons get the "0", so season 12 gives "S12".
            final String seasonCode = String.valueOf(controller.seasonNumber);
            final String reportTitle = controller.seriesTitle + " : S" + (seasonCode.length() < 2 ? "0" : "") + seasonCode + "E" + mediaItem.getEpisodeNumber() + " : " + mediaItem.getName();
            movieTitleView.setText(reportTitle);
            AppUtils.loadImage(controller.context, mediaItem.getStillPath(), posterImage);
            reportDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(reportDialog, 0));
            // The submit view gets the holder, the text field, the composed report title and the
            // dialog.
            reportDialog.findViewById(R.id.view_report).setOnClickListener(new SubmitTextClickListener(holder, reportText, reportTitle, reportDialog));
            reportDialog.show();
            reportDialog.getWindow().setAttributes(reportParams);
            // A view holds a single OnClickListener, so this call replaces the
            // DialogDismissListener3 set earlier. From here on, ConfirmDismissListener mode 0
            // handles the close button.
            reportDialog.findViewById(R.id.bt_close).setOnClickListener(new ConfirmDismissListener(reportDialog, 0));
            reportDialog.show();
            reportDialog.getWindow().setAttributes(reportParams);
        } else if (menuItem.getItemId() == R.id.episode_comments) {
            // A non-null access token counts as logged in. Without one, the only result is the
            // toast below.
            boolean loggedIn = controller.contentManager.getUserAuth().getAccessToken() != null;
            Context commentsContext = controller.context;
            if (loggedIn) {
                final Integer episodeId = mediaItem.getEpisodeId();
                // A new CommentsAdapter replaces any earlier one on the controller each time
                // comments open. Its listener is a TaggedTask bound to this episode id.
                controller.commentsAdapter = new CommentsAdapter();
                Dialog commentsDialog = DialogFactory.create(commentsContext, Window.FEATURE_NO_TITLE, R.layout.dialog_comments, false);
                WindowManager.LayoutParams commentsParams = DialogBackground.paint(commentsDialog.getWindow(), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(commentsDialog, commentsParams);
                commentsParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                commentsParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                commentsParams.gravity = Gravity.BOTTOM;
                final TextView commentTotalView = (TextView) commentsDialog.findViewById(R.id.comment_total);
                FloatingActionButton addCommentButton = (FloatingActionButton) commentsDialog.findViewById(R.id.add_comment_btn);
                final EditText commentMessage = (EditText) commentsDialog.findViewById(R.id.comment_message);
                final LinearLayout noCommentFound = (LinearLayout) commentsDialog.findViewById(R.id.no_comment_found);
                final RecyclerView commentsRecycler = (RecyclerView) commentsDialog.findViewById(R.id.rv_comments);
                commentsRecycler.setHasFixedSize(true);
                commentsRecycler.setNestedScrollingEnabled(false);
                commentsRecycler.setLayoutManager(new LinearLayoutManager(commentsContext, LinearLayoutManager.VERTICAL, false));
                // Uses one column with 0 dp spacing between comment rows.
                commentsRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(commentsContext, 0)));
                controller.commentsAdapter.listener = new TaggedTask(controller, episodeId);
                final FloatingActionButton commentButton = addCommentButton;
                // Comments are fetched with the settings' apiKey on the RxJava io scheduler and
                // delivered on the Android main thread. There, CommentsLoadObserver receives the
                // list, the empty-state layout, the total counter, the add button, the message
                // field and the episode id.
                controller.appComponent.apiService.getEpisodesComments(episodeId.intValue(), controller.settingsRepository.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentsLoadObserver(controller, commentsRecycler, noCommentFound, commentTotalView, commentButton, commentMessage, episodeId));
                commentsDialog.show();
                commentsDialog.getWindow().setAttributes(commentsParams);
                // The close listener is attached after the first show().
                // DialogDismissClickListener2 mode 0 handles bt_close.
                commentsDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(commentsDialog, 0));
                commentsDialog.show();
                commentsDialog.getWindow().setAttributes(commentsParams);
            } else {
                Toast.makeText(commentsContext, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            }
        }
        // Every id, including unhandled ones, returns true, which tells the popup menu the click
        // was consumed.
        return true;
    }
}
