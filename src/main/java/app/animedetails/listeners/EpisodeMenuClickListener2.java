/*
 * Handles the popup menu of one episode row, using the row holder's adapter for context, services,
 * season and title. The play item opens a bottom mini-player dialog with the episode's name,
 * overview, rating, still image and resume progress, plus watch and download buttons wired to
 * listeners that get the same holder, episode and position. The report item opens a report dialog
 * titled with show, season, episode and name, whose send button posts that title and the typed
 * text. The comments item, for a signed-in user, opens a comments dialog and loads the episode's
 * comments off the main thread; otherwise it shows a toast. Every path returns true, so the click
 * counts as handled even for an unknown item id.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ui.listeners.DismissClickListener2;
import app.ads2.GridSpacingDecoration;
import app.ads2.ImageRequestManager;
import app.ui.listeners.ConfirmDismissListener;
import app.ui.listeners.SerieDismissListener;
import comment.CommentsAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdaza.R;
import com.obdaza.data.model.media.Resume;
import com.obdaza.ui.animes.AnimeDetailsActivity;

import dialogs.DialogWindowUtils;
import episodes.MediaItem2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.appcompat.widget.PopupMenu;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import dialogs.DialogFactory;
import android.graphics.Color;
import android.view.Window;

public final class EpisodeMenuClickListener2 implements PopupMenu.OnMenuItemClickListener {

    /**
     * Row holder whose adapter supplies the context, app component, session and login data, season
     * and show title used by every branch.
     */
    public final EpisodeAdapter.OptionBinding holder;
    public final MediaItem2 item;
    /**
     * Adapter position of the episode, passed on to the download and watch listeners.
     */
    public final int position;

    public EpisodeMenuClickListener2(
            EpisodeAdapter.OptionBinding holder,
            MediaItem2 item,
            int position
    ) {

        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        final int id = menuItem.getItemId();

        MediaItem2 mediaItem = item;
        EpisodeAdapter adapter = holder.adapter;

        if (id == R.id.play_menu) {

            final Dialog dialog = new Dialog(adapter.context);

            // The helper chain sets up the dialog with no title, the mini-play layout and a
            // transparent background, and yields the window parameters tuned below.
            WindowManager.LayoutParams layoutParams = DialogBackground.paint(
                    DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_mini_play, false), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(dialog, layoutParams);
            // Bottom gravity and full-size width and height take effect only when setAttributes
            // runs after show(), at the end of this branch.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            // Every view must exist in dialog_mini_play; a missing id gives null here and a
            // NullPointerException when that view is first used.
            final TextView textNextRelease = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
            final TextView overView = (TextView) dialog.findViewById(R.id.text_overview_label);
            final RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            final TextView textVote = (TextView) dialog.findViewById(R.id.view_movie_rating);
            final ImageView imagePoster = (ImageView) dialog.findViewById(R.id.next_cover_media);
            final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.resume_progress_bar);
            final TextView nextTitle = (TextView) dialog.findViewById(R.id.epResumeTitle);
            final TextView timeRemaining = (TextView) dialog.findViewById(R.id.timeRemaning);
            final LinearLayout playerProgress = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
            final LinearLayout root = (LinearLayout) dialog.findViewById(R.id.resumeLinear);

            final Button btWatch = (Button) dialog.findViewById(R.id.PlayButtonIcon);
            ImageView btDownload = (ImageView) dialog.findViewById(R.id.episodeDownload);
            // Both buttons receive this row's holder, episode and position, and the watch listener
            // also gets the dialog.
            btDownload.setOnClickListener(new ServerClickListener(holder, mediaItem, position));
            btWatch.setOnClickListener(new StreamAvailabilityClickListener(position, dialog, holder, mediaItem));

            // Resume data is looked up by the episode id and observed as LiveData, so the progress
            // views update while the dialog is open.
            LiveData<Resume> resumeLive = adapter.appComponent.resumeDao.getResume(mediaItem.getId());

            final ResumeProgressObserver2 resumeObserver = new ResumeProgressObserver2(
                    holder,
                    mediaItem,
                    progressBar,
                    playerProgress,
                    timeRemaining,
                    root
            );
            // adapter.context must be an AnimeDetailsActivity, since it serves as the lifecycle
            // owner; any other context fails the cast.
            resumeLive.observe(((AnimeDetailsActivity) adapter.context), resumeObserver);
            // Without this removal the observer would stay attached for the activity's whole
            // lifetime and keep writing to the views of a closed dialog, one extra observer per
            // opened dialog.
            dialog.setOnDismissListener(d -> resumeLive.removeObserver(resumeObserver));

            textNextRelease.setText(mediaItem.getName());

            // Rating & Data
            ratingBar.setRating(Float.parseFloat(mediaItem.getVoteAverage()) / 2);
            // The rating bar above was set to half the vote average, so "8.4" shows 4.2 stars
            // while this label keeps "8.4"; a vote average that is not a number makes parseFloat
            // throw.
            textVote.setText(String.valueOf(mediaItem.getVoteAverage()));
            nextTitle.setText(mediaItem.getName());
            textNextRelease.setText(mediaItem.getName());
            overView.setText(mediaItem.getOverview());

            // Glide loads the still image, crops it to fill the poster view and caches both the
            // source and the transformed result on disk.
            Context context = adapter.context;
            ((ImageRequestManager) Glide.with(context))
                    .load(mediaItem.getStillPath())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imagePoster);

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 1));

            dialog.show();
            // Parameters changed above reach the window only through this setAttributes call, made
            // after show().
            dialog.getWindow().setAttributes(layoutParams);

        } else if (id == R.id.report_menu) {

            // The report dialog repeats the play dialog's window setup, with the report layout
            // instead.
            final Dialog dialog = new Dialog(adapter.context);

            WindowManager.LayoutParams layoutParams =
                    DialogBackground.paint(
                            DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_report, false),
                            Color.TRANSPARENT);

            DialogWindowUtils.copyWindowAttributes(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            // The text in etPost is what the send button submits as the report message.
            final EditText etPost = (EditText) dialog.findViewById(R.id.et_post);
            final TextView movieTitle = (TextView) dialog.findViewById(R.id.movietitle);
            final ImageView moviePoster = (ImageView) dialog.findViewById(R.id.image_movie_poster);

            // Single-digit seasons get a "0" pad, e.g. title "Show", season 2, episode 5 "Pilot" gives
            // "Show : S02E5 : Pilot", and season 12 gives "S12".
            String seasonCode = String.valueOf(adapter.season);
            String thisTitle = adapter.title + " : S" + (seasonCode.length() < 2 ? "0" : "") + seasonCode
                    + "E" + mediaItem.getEpisodeNumber() + " : " + mediaItem.getName();

            movieTitle.setText(thisTitle);
            AppUtils.loadImage(adapter.context, mediaItem.getStillPath(), moviePoster);

            dialog.findViewById(R.id.bt_close).setOnClickListener(new ConfirmDismissListener(dialog, 2));

            // The composed title, not a numeric episode id, goes into the listener's episodeId
            // slot, so it is what the report request carries along with the typed message.
            dialog.findViewById(R.id.view_report)
                    .setOnClickListener(new ReportSubmitClickListener(holder, etPost, thisTitle, dialog));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

            // A view holds a single click listener, so from here on the close button dismisses
            // through DialogDismissClickListener mode 0 and the ConfirmDismissListener set above
            // no longer applies.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

        } else if (id == R.id.episode_comments) {

            // A null access token means no signed-in user, which sends the flow to the toast in
            // the else branch.
            String tk = adapter.loginPrefs.getAuth().getAccessToken();
            Context context = adapter.context;

            if (tk != null) {

                Integer episodeID = mediaItem.getId();

                // A fresh CommentsAdapter is stored on the episode adapter each time the comments
                // dialog opens, replacing any earlier one.
                adapter.commentsAdapter = new CommentsAdapter();

                Dialog commentsDialog =
                        DialogFactory.create(
                                context,
                                Window.FEATURE_NO_TITLE,
                                R.layout.dialog_comments,
                                false
                        );

                // Here the window is painted transparent directly, and its parameters are made
                // full-size and bottom-aligned before being applied after show().
                WindowManager.LayoutParams params =
                        DialogBackground.paint(commentsDialog.getWindow(), Color.TRANSPARENT);

                DialogWindowUtils.copyWindowAttributes(commentsDialog, params);

                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;

                adapter.commentsAdapter.listener =
                        new com.google.android.exoplayer2.analytics.q_2(holder, episodeID);

                RecyclerView listView =
                        commentsDialog.findViewById(R.id.rv_comments);

                // The list scrolls vertically inside the dialog, with nested scrolling off and a
                // single-column spacing decoration of 0 dp.
                listView.setHasFixedSize(true);
                listView.setNestedScrollingEnabled(false);
                listView.setLayoutManager(new LinearLayoutManager(context));
                listView.addItemDecoration(
                        new GridSpacingDecoration(
                                1,
                                AppUtils.dpToPx(context, 0)
                        )
                );

                TextView commentCount =
                        commentsDialog.findViewById(R.id.comment_total);

                FloatingActionButton fabComment =
                        commentsDialog.findViewById(R.id.add_comment_btn);

                EditText commentInput =
                        commentsDialog.findViewById(R.id.comment_message);

                LinearLayout emptyView =
                        commentsDialog.findViewById(R.id.no_comment_found);

                // Comments are requested with the session settings' API token rather than the
                // login token checked above; the request runs on the io scheduler and
                // EpisodeCommentsSubscriber receives the result on the main thread to fill the
                // list, empty view, count, button and input.
                adapter.appComponent.requestService
                        .getEpisodesAnimesComments(
                                episodeID,
                                adapter.sessionManager.getSettings().apiToken
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new EpisodeCommentsSubscriber(
                                        holder,
                                        listView,
                                        emptyView,
                                        commentCount,
                                        fabComment,
                                        commentInput,
                                        episodeID
                                )
                        );

                commentsDialog.show();
                commentsDialog.getWindow().setAttributes(params);

                commentsDialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new SerieDismissListener(commentsDialog, 3));

                commentsDialog.show();
                commentsDialog.getWindow().setAttributes(params);

            } else {
                // Without a token no dialog is built; only the login_to_comment message is shown.
                Toast.makeText(
                        context,
                        context.getString(R.string.login_to_comment),
                        Toast.LENGTH_SHORT
                ).show();
            }
        }

        return true;
    }
}
