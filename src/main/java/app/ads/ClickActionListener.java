/*
 * One View.OnClickListener serves several screens: the int action picks a branch, and first and
 * second carry the objects that branch casts them to. Callers must pair each action with matching
 * argument types, or the cast throws ClassCastException. Action 0 opens a chosen server link in an
 * embed screen, through the URL resolver or directly in the player. Action 1 toasts a
 * certification's meaning, 2 opens a genre dialog and 3 opens settings. Action 4 loads a featured
 * item's stream, 5 opens a details screen by media type and 6 plays a trailer or warns about
 * mobile data. Any other value asks the user to confirm removing a history entry.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.local.entity.Stream;
import com.obdaza.data.model.certifications.Certification;
import com.obdaza.data.model.featureds.Featured;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.player.activities.EmbedActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.streaming.DismissDialogSwitchClickListener;

import app.ads2.AppConstants;
import app.ads2.AppUtils;
import app.ads2.DeviceIdHelper;
import app.ads2.DialogHelper;
import app.browse.MediaAdapter;
import app.dialog.RewardedAdClickListener;
import app.episode.actions.EpisodeDetailsController;
import app.episode.actions.FeaturedAdapter;
import app.episode.actions.MediaLoadObserver;
import app.extractor.VideoUrlResolver;
import app.home.GenreQueryFunction;
import app.home.HomeFragment2;
import app.injection.AppComponent;
import app.player.PlayerViewModel2;
import app.ui.listeners.SerieDismissListener;
import history.HistoryAdapter;
import downloads.DownloadInfo2;
import playback.PlaybackRequest;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;
import prefs.ResolverKey;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 6 falls through to the
     * history-removal default.
     */
    public final int action;
    /**
     * Cast differently per branch: for example a subtitle row holder for 0, the movie details
     * activity for 6, a history row holder for the default.
     */
    public final Object first;
    public final Object second;

    public ClickActionListener(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }



    @Override
    public void onClick(final View view) {

        switch (action){
            case 0:
                SubtitleAdapter3.SubtitleViewHolder subtitleViewHolder = (SubtitleAdapter3.SubtitleViewHolder) this.first;
                DownloadInfo2 downloadInfo = (DownloadInfo2) this.second;
                // Embed links (getEmbed() == 1) open in EmbedActivity with the raw link as the
                // "link" extra, bypassing the player. This test runs before the extractable one,
                // so a link flagged both ways is embedded.
                if (downloadInfo.getEmbed() == 1) {
                    String link = downloadInfo.getLink();
                    Context context = subtitleViewHolder.outer.context;
                    Intent intent = new Intent(context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    context.startActivity(intent);
                } else if(downloadInfo.getExtractable() == 1) {

                    // Links of this kind are resolved to a playable URL first
                    VideoUrlResolver extractor = new VideoUrlResolver(subtitleViewHolder.outer.context);
                    // The configured resolver key is copied into the static VideoUrlResolver field
                    // only when it is non-null and ResolverKey.isMissing reports it present;
                    // otherwise the static keeps its earlier value. These statics are shared
                    // across resolver instances, so they are set before resolve runs.
                    if(subtitleViewHolder.outer.settings.getSettings().getStreamsbApiKey()!=null && !ResolverKey.isMissing(subtitleViewHolder.outer.settings))
                        VideoUrlResolver.streamsbApiKey = subtitleViewHolder.outer.settings.getSettings().getStreamsbApiKey();
                    VideoUrlResolver.apiBaseUrl = AppConstants.baseUrl;
                    // The listener is attached before resolve so the resolved result reaches
                    // PlayerQualityCallback together with this holder and download entry.
                    extractor.listener = new PlayerQualityCallback(subtitleViewHolder, downloadInfo);
                    extractor.resolve(downloadInfo.getLink());

                }else {
                    // The PlaybackRequest built below takes the subtitle, thumbnail, subtitle
                    // label, stream URI and current time from the running player. It combines them
                    // with this entry's link, server, header, user agent and referer, and the
                    // remaining arguments are null or zero.
                    String subtitle = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.outer.context).getPlayerController()).getSubtitleText();
                    String thumbnailUrl = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.outer.context).getPlayerController()).getThumbnailUrl();
                    String selectSubsLabel = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.outer.context).getPlayerController()).getSelectSubsLabel();
                    String streamUri = String.valueOf(((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.outer.context).getPlayerController()).getStreamUri());
                    // The request is kept on the holder's outer object as selectedSource, then
                    // prepared without autoplay, and the next-episode view is hidden.
                    subtitleViewHolder.outer.selectedSource = PlaybackRequest.create(subtitle, null, selectSubsLabel, thumbnailUrl, ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.outer.context).getPlayerController()).getCurrentTime(), downloadInfo.getLink(), streamUri, null, null, null, null, null, null, null, null, null, null, downloadInfo.getServer(), null, null, 0, 0, null, null, 0.0f, downloadInfo.getHeader(), downloadInfo.getUserAgent(), downloadInfo.getReferer());
                    ((EasyPlexMainPlayer) subtitleViewHolder.outer.context).prepareMediaWithoutAutoplay(subtitleViewHolder.outer.selectedSource);
                   ((EasyPlexMainPlayer) subtitleViewHolder.outer.playerHost).hideNextEpisodeView();
                }
                break;
            case 1:
                // first must be an AnimeDetailsActivity; the toast uses its application context
                // and shows the certification's meaning text.
                Toast.makeText(((AnimeDetailsActivity) this.first).getApplicationContext(), ((Certification) this.second).getMeaning(), Toast.LENGTH_SHORT).show();
                break;
            case 2:
                HomeFragment2 homeFragment = (HomeFragment2) this.first;
                String genre = (String) this.second;
                // switchMap re-runs GenreQueryFunction for each new searchQuery value, so the
                // LiveData handed to the dialog follows later query changes instead of holding a
                // single result.
                androidx.lifecycle.LiveData observer = androidx.lifecycle.Transformations.switchMap(homeFragment.searchQuery, new GenreQueryFunction(homeFragment));
                homeFragment.showMoviesByGenresDialog(genre, observer);
                break;
            case 3:
               EpisodeDetailsController.EpisodeDetailsHolder episodeDetailsViewHolder = (EpisodeDetailsController.EpisodeDetailsHolder) this.first;
                // Opens settings from the holder's context, then the Dialog passed as second is
                // dismissed.
                episodeDetailsViewHolder.outer.context.startActivity(new Intent(episodeDetailsViewHolder.outer.context, SettingsActivity.class));
                ((Dialog) this.second).dismiss();
                break;
            case 4:
                FeaturedAdapter.FeaturedHolder featuredHolder = (FeaturedAdapter.FeaturedHolder) this.first;
                // The stream is fetched when login is not required (any value other than 1) or an
                // access token exists; otherwise the login toast is shown. Example: loginRequired
                // 1 with a null token skips the request and toasts.
                if (featuredHolder.outer.settings.getSettings().getLoginRequired() != 1 || featuredHolder.outer.session.getAuth().getAccessToken() != null) {
                    AppComponent appComponent = featuredHolder.outer.appComponent;
                    // The featured id is sent as a string together with the API key from settings.
                    String featuredId = String.valueOf(((Featured) this.second).getId());
                    String apiKey = featuredHolder.outer.settings.getSettings().apiKey;
                    // The request runs on the IO scheduler and MediaLoadObserver receives the
                    // result on the main thread; the return skips the login toast.
                    appComponent.apiService.getStreamMedia(featuredId, apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaLoadObserver(featuredHolder));
                    return;
                }
                Toast.makeText(featuredHolder.outer.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                break;
            case 5:
                MediaAdapter mediaAdapter = (MediaAdapter) this.first;
                Media media = (Media) this.second;
                // The media type picks the details screen: "anime", "serie" or "movie". Any other
                // type, including null, opens nothing, and calling equals on the literal keeps a
                // null type from throwing.
                if ("anime".equals(media.getType())) {
                    Intent intent = new Intent(mediaAdapter.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    // FLAG_ACTIVITY_NEW_TASK lets the adapter's context start the activity even
                    // when that context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mediaAdapter.context.startActivity(intent);
                    return;
                } else if ("serie".equals(media.getType())) {
                    Intent intent2 = new Intent(mediaAdapter.context, SerieDetailsActivity.class);
                    intent2.putExtra("movie", media);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mediaAdapter.context.startActivity(intent2);
                    return;
                } else if ("movie".equals(media.getType())) {
                    Intent intent3 = new Intent(mediaAdapter.context, MovieDetailsActivity.class);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent3.putExtra("movie", media);
                    mediaAdapter.context.startActivity(intent3);
                    return;
                }
                break;
            case 6:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.first;
                Media media2 = (Media) this.second;
                // A missing trailer URL shows a message and returns before any other media field
                // is read.
                if (media2.getTrailerUrl() == null) {
                    AppUtils.showMessage(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.trailer_not_found));
                    return;
                }
                String trailerUrl = media2.getTrailerUrl();
                String title = media2.getTitle();
                String backdropPath = media2.getBackdropPath();
                String posterPath = media2.getPosterPath();
                // Plays at once unless the wifi_check preference (default false) is on and the
                // device is on a mobile network, in which case the Wi-Fi dialog is shown. Example:
                // wifi_check true on mobile data shows the dialog; wifi_check false always plays.
                if (!movieDetailsActivity.preferences.getBoolean("wifi_check", false) || !DeviceIdHelper.isMobileNetwork(movieDetailsActivity)) {
                    AppUtils.playTrailer(movieDetailsActivity, trailerUrl, title, backdropPath, movieDetailsActivity.configManager, posterPath);
                    return;
                } else {
                    DialogHelper.showWifiDialog(movieDetailsActivity);
                    return;
                }
            default:
                // Default branch: builds a bottom-aligned, full-size confirmation dialog with a
                // transparent background for removing the stream from the holder's watching
                // history.
                final HistoryAdapter.HistoryViewHolder holder = (HistoryAdapter.HistoryViewHolder) this.first;
                Dialog dialog = new Dialog(holder.outer.context);
                // The params obtained here are changed below and only reach the window when
                // setAttributes is called after show.
                WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_remove_movie_from_history, false), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                // The dialog layout must contain these views; a missing id makes findViewById
                // return null and setText throw.
                final TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                final TextView textText = (TextView) dialog.findViewById(R.id.text_overview_label);
                final Stream stream = (Stream) this.second;
                textView.setText(stream.getTitle());
                // The message is the confirmation text, a space, the stream title, then the
                // from_your_history text appended with no separator.
                StringBuilder message = new StringBuilder(holder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)).append(" ");
                message.append(stream.getTitle());
                message.append(holder.outer.context.getString(R.string.from_your_history));
                textText.setText(message.toString());
                // The delete view passes the holder, stream, dialog and 1 to
                // RewardedAdClickListener, while cancel and the close button each get their own
                // listener with the dialog and 4.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new RewardedAdClickListener(holder, stream, dialog, 1));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogSwitchClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                View rewardView = dialog.findViewById(R.id.bt_close);
                rewardView.setOnClickListener(new SerieDismissListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
        }


    }

    }
