/*
 * Chooses how to play an episode once a response listing its episode details arrives, and requires
 * a stream flag of 1 on the first listed episode. Then, in order, an embed setting opens a built
 * URL in EmbedActivity, and a server-selection setting shows a list of sources. Otherwise the
 * stored episode's own fields pick embed playback, link resolution, casting, an external-player
 * sheet or the built-in player. Any other flag value, and any stream error, ends in the same
 * not-available toast.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import dialogs.DialogSetup;

import cast.CastSessions;
import com.applovin.impl.z20;
import com.google.android.gms.cast.framework.Session;
import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.player.activities.EmbedActivity;

import app.ads2.AppConstants;
import app.dialog.ActionLaunchClick;
import app.dialog.MultiCaseDismissListener;
import app.dialog.OptionClickListener;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.CommentsResponse;
import dialogs.DialogWindowUtils;

import org.jetbrains.annotations.NotNull;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Window;

public final class StreamLinkCallback
        implements Observer
{
    /**
     * Supplies, through its controller, the context, the settings repository and the pendingUrl
     * field.
     */
    public final EpisodeDetailsHolder holder;

    /**
     * The episode captured at construction supplies its IMDb id, season number, headers and links;
     * the response gives the episode number and video list.
     */
    public final LatestEpisodes episode;

    public StreamLinkCallback(EpisodeDetailsHolder holder, LatestEpisodes episode)
    {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d)
    {
        return;
    }

    @Override
    public final void onNext(@NotNull Object noName)
    {
        CommentsResponse object = (CommentsResponse) noName;

        // Only a value of 1 marks the episode's stream as playable
        if (object.getEpisodes().get(0).getEnableStream() == 1)
        {
            // Only the first matching setting branch runs, so an enabled embed setting hides the
            // server dialog and every later option.
            if (this.holder.controller.settingsRepository.getSettings().getVidsrcEnabled() == 1)
            {
                // For IMDb id tt0000001, stored season 2 and response episode 5, the query part
                // becomes tv?imdb=tt0000001&season=2&episode=5.
                String  videoUrl = "https://vidsrc.xyz/embed/" + "tv?imdb=" + this.episode.getImdbId() + "&season=" + this.episode.getSeasonNumber() +
                        "&episode=" + object.getEpisodes().get(0).getEpisodeNumber();
                // The URL is logged at debug level as the format string, with no arguments.
                timber.log.Timber.d(videoUrl, new Object[0]);
                Intent vlcPlayerIntent = new Intent(this.holder.controller.context, EmbedActivity.class);
                vlcPlayerIntent.putExtra("link", videoUrl);
                this.holder.controller.context.startActivity(vlcPlayerIntent);
            }
           else  if (this.holder.controller.settingsRepository.getSettings().getServerDialogSelection() == 1)
            {
                // One entry per stream, shown as "server - language"
                String[] streamList = new String[object.getEpisodes().get(0).getVideos().size()];

                for (int i = 0; i < object.getEpisodes().get(0).getVideos().size(); i++)
                {
                    streamList[i] = String.valueOf(object.getEpisodes().get(0).getVideos().get(i).getServer()) + " - " + object.getEpisodes().get(0).getVideos().get(i).getLang();
                }

                // Position i in the list is video i of the response's first episode.
                // SourceQualitySelectListener receives the response and the stored episode along
                // with the tapped position.
                androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(this.holder.controller.context, R.style.MyAlertDialogTheme);
                mBuilder.setTitle(R.string.source_quality);
                mBuilder.setCancelable(true);
                mBuilder.setItems(streamList, new SourceQualitySelectListener(this, object, this.episode));
                mBuilder.show();
            }
            else
            {
                // Headers and user agent are written to static AppConstants fields only when
                // non-empty, so an episode without them keeps whatever an earlier episode set.
                if (this.episode.getHeader() != null && !this.episode.getHeader().isEmpty())
                {
                    AppConstants.PLAYER_HEADER = this.episode.getHeader();
                }

                if (this.episode.getUserAgent() != null && !this.episode.getUserAgent().isEmpty())
                {
                    AppConstants.PLAYER_USER_AGENT = this.episode.getUserAgent();
                }


                String basevideoUrl = this.episode.getBaseVideoUrl();
                String  videoUrl = this.episode.getLink();

                // This is stored before any branch below, so every path from here leaves the base
                // video URL on the controller.
                this.holder.controller.pendingUrl = basevideoUrl;


                // Only the string "1" opens the link in EmbedActivity, and a null value throws.
                if (this.episode.getEmbed().equals("1"))
                {
                    Intent vlcPlayerIntent = new Intent(this.holder.controller.context, EmbedActivity.class);
                    vlcPlayerIntent.putExtra("link", videoUrl);
                    this.holder.controller.context.startActivity(vlcPlayerIntent);
                }
                else if (this.episode.getResolvable() == 1)
                {
                    // Resolution uses the link of the response's first video rather than the
                    // stored episode's link.
                    EpisodeDetailsHolder.resolveStreamLink(this.holder, this.episode, object.getEpisodes().get(0).getVideos().get(0).getLink());
                }
                else
                {
                    // A connected cast session takes priority over the external-player sheet and
                    // the built-in player.
                    Session mCastSession = CastSessions.current(this.holder.controller.context);
                    if (mCastSession != null && mCastSession.isConnected())
                    {
                        EpisodeDetailsHolder.startCastSession(this.holder, this.episode, this.episode.getLink());
                    }
                    else if (this.holder.controller.settingsRepository.getSettings().getExternalPlayerDialog() == 1)
                    {
                        final Dialog mBottomSheetDialog = new Dialog(this.holder.controller.context);
                        // The returned layout params are reused for the sheet window and then set
                        // to bottom gravity with full width and height.
                        WindowManager.LayoutParams layoutParams = DialogBackground.paint(DialogSetup.setUp(mBottomSheetDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);

                        DialogWindowUtils.copyWindowAttributes(mBottomSheetDialog, layoutParams);

                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                        LinearLayout etvLinear = mBottomSheetDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = mBottomSheetDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyPlex = mBottomSheetDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = mBottomSheetDialog.findViewById(R.id.webCast);

                        // Each option row receives this callback, the episode and the sheet, so
                        // the chosen handler works on the same episode and sheet.
                        etvLinear.setOnClickListener(new ActionLaunchClick(this, this.episode, mBottomSheetDialog, 1));
                        mxPlayer.setOnClickListener(new OptionClickListener(this, this.episode, mBottomSheetDialog, 1));
                        webCast.setOnClickListener(new z20(this, this.episode, mBottomSheetDialog, 2));
                        easyPlex.setOnClickListener(new CommentPostCallback(this, this.episode, mBottomSheetDialog));
                        mBottomSheetDialog.show();
                        mBottomSheetDialog.getWindow().setAttributes(layoutParams);
                        mBottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new MultiCaseDismissListener(mBottomSheetDialog, 3));
                        mBottomSheetDialog.show();
                        mBottomSheetDialog.getWindow().setAttributes(layoutParams);
                    }
                    else
                    {
                        EpisodeDetailsHolder.startStreamPlayer(this.holder, this.episode, this.episode.getLink());
                    }
                }
            }
        }
        else
        {
            // Reached for any enable value other than 1, including 0.
            Toast.makeText(this.holder.controller.context, this.holder.controller.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError(@NotNull Throwable e)
    {
        // The error is logged and then reported with the same toast as a disabled stream, so the
        // user sees no difference between the two.
        timber.log.Timber.e(e);
        Toast.makeText(this.holder.controller.context, this.holder.controller.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete()
    {
        return;
    }
}
