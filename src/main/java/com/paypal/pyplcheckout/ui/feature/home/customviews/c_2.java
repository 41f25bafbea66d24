/*
 * Click listener whose dispatch number, fixed at construction, selects one of four actions that
 * use up to four captured objects. Branch 0 passes a transition name, two strings, a callback and
 * the clicked view to a continue-button handler. The other branches take the first quality
 * option's URL from the captured list and hand it, with a media or episode item, to an AppUtils
 * link handler under the owning adapter's context. They then dismiss the captured dialog.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import responses.CommentsResponse;
import app.dialog.QualityCallback2;
import app.dialog.QualityPicker;
import downloads.DownloadInfo2;
import app.episode.actions.FeaturedAdapter;
import episodes.MediaItem2;
import app.dialog.EpisodeAdapter;
import prefs.SettingsRepository;
import quality.QualityOption;
import seasons.MediaSeason;
import app.ads2.AppUtils;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.obdaza.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class c_2 implements View.OnClickListener {
    public final int b;
    public final Object c;
    /**
     * In branches 1 and above this must be an ArrayList whose first element is a QualityOption; an
     * empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public final Serializable d;
    /**
     * Its type depends on the branch: a String, a Media or a CommentsResponse.
     */
    public final Object f;
    /**
     * Last captured object: the callback in branch 0 and the dialog to dismiss in the others.
     */
    public final Object g;

    public c_2(Object target, Serializable payload, Object extra, Object secondary, int dispatchCase) {
        this.b = dispatchCase;
        this.c = target;
        this.d = payload;
        this.f = extra;
        this.g = secondary;
    }

    @Override
    public final void onClick(View view) {
        int startIndex = this.b;
        Object target = this.c;
        Object secondary = this.g;
        Object extra = this.f;
        Serializable payload = this.d;
        switch (startIndex) {
            case 0: {
                String str = (String) extra;
                PayPalContinueButton.e((PEnums.TransitionName) target, (String) payload, str, (Function0) secondary, view);
                return;
            }
            case 1: {
                EpisodeAdapter.StreamActionHandler observer = ((QualityCallback2) target).owner.owner;
                Context context = observer.outer.context;
                String url = ((QualityOption) ((ArrayList) payload).get(0)).url;
                SettingsRepository settingsRepository = observer.outer.settingsRepository;
                Media selectedMedia = (Media) extra;
                DownloadInfo2 download = (DownloadInfo2) selectedMedia.getDownloads().get(0);
                // The link is handled before the dialog is dismissed, so if the handler throws,
                // the dialog stays open.
                AppUtils.handleMediaLink(context, url, selectedMedia);
                ((Dialog) secondary).dismiss();
                return;
            }
            case 2: {
                EpisodeAdapter.StreamActionHandler observer = ((QualityPicker) target).owner.owner;
                Context context = observer.outer.context;
                String url = ((QualityOption) ((ArrayList) payload).get(0)).url;
                // Takes the first item of the comments response, so that response must hold at
                // least one item.
                MediaItem2 item = (MediaItem2) ((CommentsResponse) extra).getItems().get(0);
                SettingsRepository settingsRepository = observer.outer.settingsRepository;
                AppUtils.handleItemLink(context, url, item);
                ((Dialog) secondary).dismiss();
                return;
            }
            default: {
                FeaturedAdapter.FeaturedHolder featuredHolder = ((FeaturedAdapter.FeaturedHolder.FeaturedHolderItem) target).inner;
                Context context = featuredHolder.outer.context;
                String url = ((QualityOption) ((ArrayList) payload).get(0)).url;
                // Always opens the first episode of the captured media's first season.
                MediaItem2 episode = (MediaItem2) ((MediaSeason) ((Media) extra).getSeasons().get(0)).getEpisodes().get(0);
                SettingsRepository settingsRepository = featuredHolder.outer.settingsRepository;
                AppUtils.handleItemLink(context, url, episode);
                ((Dialog) secondary).dismiss();
                return;
            }
        }
    }
}
