/*
 * Runs one of five click actions chosen by kind. Cases 0 to 2 and the default read the URL of the
 * first quality option, start playback or open the captured item with it, then hide the dialog,
 * while case 3 subscribes an observer to a resend-email request. What owner, data, list and target
 * must be depends entirely on kind, so a value of the wrong class fails with ClassCastException
 * only when the click arrives.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.ads2.AppUtils;
import streams.Observer;
import io.reactivex.rxjava3.core.Observable;
import app.dialog.QualityCallback2;
import app.dialog.QualityPicker;
import downloads.DownloadInfo2;
import app.episode.actions.FeaturedAdapter;
import app.home.HomeFragment2;
import app.home.HomeFragment2.ResendVerificationObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import prefs.SettingsRepository;
import quality.QualityOption;
import responses.CommentsResponse;
import io.reactivex.rxjava3.schedulers.Schedulers;
import episodes.MediaItem2;

import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

/**
 * All fields are final and set once in a constructor, so a given instance always performs the same
 * action.
 */
public final class ActionClickListener6 implements View.OnClickListener {

    // Selects which owner type and action a click is handled with.
    public final int kind;
    /**
     * Source of the context or callback the action uses: an episode callback, a picker, a fragment
     * or a holder, depending on kind.
     */
    public final Object owner;
    /**
     * Item being acted on: an episode, a media entry, a response with streams, or the action
     * button for kind 3.
     */
    public final Object data;
    /**
     * An ArrayList of QualityOption whose first element supplies the URL, except for kind 3, where
     * it is the layout handed to the observer.
     */
    public final Object list;
    /**
     * The dialog hidden once playback starts; for kind 3 it is the ImageButton handed to the
     * observer instead.
     */
    public final KeyEvent.Callback target;

    public ActionClickListener6(Object owner, Object data, Object list, KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.list = list;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        KeyEvent.Callback target = this.target;
        Object data = this.data;
        Object list = this.list;
        Object owner = this.owner;
        // Any kind other than 0 to 3 falls through to the default branch.
        switch (kind) {
            case 0: {
                EpisodeSourcesCallback outer = (EpisodeSourcesCallback)owner;
                // getClass() throws NullPointerException when owner is null, so a missing callback
                // fails here before anything plays.
                outer.getClass();
                // Only index 0 is read; an empty list throws IndexOutOfBoundsException and the
                // dialog stays visible.
                String quality = ((ArrayList<QualityOption>)list).get(0).url;
                int i = EpisodeDetailsActivity.DEFAULT_MODE;
                outer.activity.playEpisode((LatestEpisodes)data, quality);
                ((Dialog)target).hide();
                break;
            }
            case 1: {
                Observer binding = ((QualityCallback2)owner).owner;
                Context context = binding.parent.outer.context;
                String url = ((ArrayList<QualityOption>)list).get(0).url;
                SettingsRepository settings = binding.parent.outer.settings;
                Media media = (Media)data;
                // The media's first download entry goes along with the URL; an empty download list
                // throws before the dialog is hidden.
                AppUtils.openMedia(context, url, media, (DownloadInfo2)media.getDownloads().get(0));
                ((Dialog)target).hide();
                break;
            }
            case 2: {
                Observer binding = ((QualityPicker)owner).owner;
                Context context = binding.parent.outer.context;
                String url = ((ArrayList<QualityOption>)list).get(0).url;
                // The URL and the stream come from separate lists: the first quality option and
                // the response's first stream.
                MediaItem2 stream = (MediaItem2)((CommentsResponse)data).getStreams().get(0);
                SettingsRepository settings = binding.parent.outer.settings;
                AppUtils.openStream(context, url, stream);
                ((Dialog)target).hide();
                break;
            }
            case 3: {
                HomeFragment2 outer = (HomeFragment2)owner;
                // The request is subscribed on the io scheduler and observed on the Android main
                // thread, so the observer's callbacks run where views may be touched.
                Observable request = outer.sessionRepository.api.resendEmail()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                LinearLayout layout = (LinearLayout)list;
                ImageButton button = (ImageButton)target;
                Button actionButton = (Button)data;
                // No dialog is hidden in this case; the observer receives both buttons and the
                // layout.
                request.subscribe(new ResendVerificationObserver(outer, actionButton, layout, button));
                break;
            }
            default: {
                FeaturedAdapter.FeaturedHolder holder = ((FeaturedAdapter.FeaturedHolder.QualityListener)owner).parent;
                Context context = holder.outer.context;
                String url = ((ArrayList<QualityOption>)list).get(0).url;
                // Takes the first stream of the media's first group; either list being empty
                // throws IndexOutOfBoundsException.
                MediaItem2 stream = (MediaItem2)((CommentsResponse)((Media)data).getGroups().get(0)).getStreams().get(0);
                SettingsRepository settings = holder.outer.settings;
                AppUtils.openStream(context, url, stream);
                ((Dialog)target).hide();
            }
        }
    }

    /**
     * Stores the same five values as the first constructor, but list comes before data in its
     * parameters, so call sites must not swap them.
     */
    public ActionClickListener6(FeaturedAdapter.ItemHolder holder, ArrayList list, Object data, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = holder;
        this.list = list;
        this.data = data;
        this.target = dialog;
    }

}
