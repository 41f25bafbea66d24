/*
 * One click handler shared by several buttons, where the int action picks the branch and fixes how
 * the four untyped fields are cast. Actions 2 and 0 play the first quality option of a list and
 * hide a dialog, action 1 posts an anime comment, and any other action forwards the click to an
 * address book row handler. Callers must pass objects in the order the chosen branch reads them,
 * or the cast throws ClassCastException at click time.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.AddressBookAdapter;
import app.ads2.AppUtils;
import app.animedetails.listeners.CommentPostObserver;
import app.episode.actions.FeaturedAdapter;
import episodes.MediaItem2;
import app.injection.AppComponent;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import seasons.MediaSeason;
import quality.QualityOption;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import prefs.SettingsRepository;

import java.util.ArrayList;

public final class CommentActionClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 have their own cases; anything else reaches the default branch.
     */
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CommentActionClickListener(Object owner, Object target, Object third, Object fourth, int action) {
        super();
        this.action = action;
        this.first = owner;
        this.second = target;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View param1View) {
        switch (action) {
            // Action 2: first is an option holder, second the quality list, third the Media and
            // fourth the dialog to hide.
            case 2: {
                FeaturedAdapter.FeaturedHolder featuredHolder = ((FeaturedAdapter.FeaturedHolder.MediaSourceOptionHolder)first).featuredHolder;
                ArrayList arrayList = (ArrayList)second;
                FeaturedAdapter featuredAdapter = featuredHolder.outer;
                Context context = featuredAdapter.context;
                // Only the first option is used, so the list must hold at least one entry or
                // get(0) throws IndexOutOfBoundsException.
                String path = ((QualityOption)arrayList.get(0)).url;
                Media media = (Media)third;
                // The episode is the first season's first episode, so the media needs at least one
                // season with one episode.
                MediaItem2 episode = (MediaItem2) ((MediaSeason) media.getSeasons().get(0)).getEpisodes().get(0);
                SettingsRepository settings = featuredHolder.outer.settingsRepository;
                AppUtils.openEpisodeWithSettings(context, path, episode, settings);
                Dialog dialog = (Dialog)fourth;
                dialog.hide();
                return;
            }
            case 1: {
                int M = AnimeDetailsActivity.DEFAULT_VALUE;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity)first;
                animeDetailsActivity.getClass();
                EditText input = (EditText)second;
                String input2 = input.getText().toString();
                boolean inputIsEmpty = TextUtils.isEmpty(input2);
                // A blank input posts nothing and shows the type_comment message instead.
                if (!inputIsEmpty) {
                    AppComponent appComponent = animeDetailsActivity.historyRepository;
                    String commentInput = input.getText().toString();
                    // third carries the anime id and fourth the RecyclerView handed to
                    // CommentPostObserver; the request runs on the io scheduler and its result
                    // arrives on the main thread, where the observer can touch views.
                    String id = (String)third;
                    (appComponent.apiService).addAnimeComment(commentInput, id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentPostObserver(animeDetailsActivity, input, id, (RecyclerView)fourth));
                } else {
                    Context context = animeDetailsActivity.getApplicationContext();
                    String message = animeDetailsActivity.getString(R.string.type_comment);
                    AppUtils.showMessage(context, message);
                }
                return;
            }
            // Action 0: the quality sheet's MX Player choice; the episode comes directly in third.
            case 0: {
                AdPlaybackController.DetailViewHolder server = ((QualitySelectionCallback)first).holder;
                Context context = server.outer.context;
                ArrayList quality = (ArrayList)second;
                String url = ((QualityOption)quality.get(0)).url;
                MediaItem2 episode = (MediaItem2)third;
                SettingsRepository settings = server.outer.settingsRepository;
                // This path opens the stream through openStreamSource with only the context, url
                // and episode.
                AppUtils.openStreamSource(context, url, episode);
                Dialog dialog = (Dialog)fourth;
                dialog.hide();
                return;
            }
            default: {
                // Any other action forwards to the adapter's static row handler, with first and
                // third as adapters, second as the click listener and fourth as the row holder.
                AddressBookAdapter adapter = (AddressBookAdapter)third;
                AddressBookAdapter.ItemViewHolder holder = (AddressBookAdapter.ItemViewHolder)fourth;
                AddressBookAdapter.ItemViewHolder.b((AddressBookAdapter)first,
                        (AddressBookAdapter.AddressBookAdapterClickListener)second, adapter, holder, param1View);
            }
        }
    }
}
