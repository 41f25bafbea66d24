/*
 * One click listener class serves three screens, chosen by the kind given to the constructor. Kind
 * 0 toggles a featured item in the watchlist, kind 1 opens the cast member's details screen, and
 * any other value decides whether a media item on the details screen may play. The target and item
 * are cast to the types each kind expects, so a caller that pairs them wrongly gets a
 * ClassCastException in onClick. The state read and written lives on the adapter or activity
 * reached through target, not on this listener.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import app.ads2.DialogHelper;
import app.injection.AppComponent;
import app.moviedetails.dialogs.AdCountdownTimer;
import app.ui.listeners.TaggedCallback;
import com.applovin.impl.iv_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.obdaza.R;
import com.obdaza.data.local.entity.Animes;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.credits.Cast;
import com.obdaza.data.model.featureds.Featured;
import com.obdaza.ui.casts.CastDetailsActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import dialogs.DialogBackground;
import dialogs.DialogWindowUtils;
import android.graphics.Color;
import android.view.Gravity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 and 1 have their own cases and every other value falls to the
     * details-screen branch.
     */
    public final int kind;
    /**
     * A FeaturedHolder for kind 0, a CastViewHolder for kind 1, otherwise a MovieDetailsActivity.
     */
    public final Object target;
    /**
     * A Featured for kind 0, a Cast for kind 1, otherwise a Media.
     */
    public final Parcelable item;

    public ActionClickListener(Object obj, Parcelable parcelable, int i) {
        this.kind = i;
        this.target = obj;
        this.item = parcelable;
    }

    public final void onClick(View v) {
        switch (kind) {
            case 0:
                FeaturedAdapter.FeaturedHolder holder = (FeaturedAdapter.FeaturedHolder) this.target;
                FeaturedAdapter feat = holder.adapter;
                // Signed-in users with the remote watchlist go through the API, everyone else uses the local database
                if (feat.settingsRepository.getSettings().getRemoteWatchlist() == 1 && feat.authManager.getUserAuthInfo().getAccessToken() != null) {
                    Featured currentFeatured = (Featured) this.item;
                    // The adapter's inWatchlist flag decides which way the toggle goes, and this
                    // branch does not change it.
                    if (feat.inWatchlist) {
                        // The remove request runs on the io scheduler and reports on the main
                        // thread through WatchlistRemovedCallback. The icon and label below switch
                        // at once, before any response arrives.
                        feat.watchlistRepository.api.removeAnimeFromFavorites(String.valueOf(currentFeatured.getFeaturedId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistRemovedCallback(new FeaturedHolder.WatchlistAction(holder, null)));
                        holder.binding.icon.setImageResource(R.drawable.add_from_queue);
                        holder.binding.subtitle.setText(feat.context.getText(R.string.add_to_my_list_player));
                        return;
                    }
                    timber.log.Timber.d("Added To Watchlist", new Object[0]);
                    // The add request follows the same io-then-main-thread path as removal, with
                    // WatchlistAddedCallback receiving the result.
                    feat.watchlistRepository.api.addAnimeToFavorites(String.valueOf(currentFeatured.getFeaturedId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistAddedCallback(new FeaturedHolder.WatchlistAction(holder, null)));
                    holder.binding.icon.setImageResource(R.drawable.ic_in_favorite);
                    holder.binding.subtitle.setText(feat.context.getText(R.string.added_mylist));
                    return;
                }
                // The featured id fills both id fields of the Animes entry. The entry is stored on
                // the adapter before any database work is queued.
                feat.anime = new Animes(String.valueOf(((Featured) this.item).getFeaturedId()), String.valueOf(((Featured) this.item).getFeaturedId()), ((Featured) this.item).getTitle(), ((Featured) this.item).getPosterPath());
                AppComponent appComponent = feat.appComponent;
                // The id goes through a string and back to int. parseInt throws
                // NumberFormatException if the text is not a whole number; a null id, for example,
                // becomes "null".
                int IdMedia = Integer.parseInt(String.valueOf(((Featured) this.item).getFeaturedId()));
                // hasAnime runs on the calling thread, while the add or remove itself is deferred
                // to the io scheduler below.
                boolean contain = appComponent.animesDao.hasAnime(IdMedia);
                io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = feat.compositeDisposable;
                if (contain) {
                    timber.log.Timber.d("Removed From Watchlist", new Object[0]);
                    com.criteo.publisher.q0_2 removeAction = new com.criteo.publisher.q0_2(holder, 6);
                    // The removal action is wrapped in a Completable and run on io, and its
                    // disposable joins the adapter's composite. The icon, label and toast change
                    // without waiting for the work to finish.
                    compositeDisposable.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(removeAction).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                    holder.binding.icon.setImageResource(R.drawable.add_from_queue);
                    holder.binding.subtitle.setText(feat.context.getText(R.string.add_to_my_list_player));
                    Toast.makeText(feat.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    return;
                }
                timber.log.Timber.d("Added To Watchlist", new Object[0]);
                TaggedCallback addAction = new TaggedCallback(holder, 5);
                // The add action follows the same Completable pattern as removal, using a
                // TaggedCallback built with the holder and 5.
                compositeDisposable.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(addAction).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                holder.binding.icon.setImageResource(R.drawable.ic_in_favorite);
                holder.binding.subtitle.setText(feat.context.getText(R.string.added_mylist));
                Toast.makeText(feat.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                CastListAdapter.CastViewHolder castHolder = (CastListAdapter.CastViewHolder) this.target;
                // getClass() does nothing here except throw NullPointerException if the holder is
                // null.
                castHolder.getClass();
                CastListAdapter castListAdapter = castHolder.adapter;
                Intent intent = new Intent(castListAdapter.context, CastDetailsActivity.class);
                // The Cast travels as a Parcelable extra under the key "cast".
                intent.putExtra("cast", (Cast) this.item);
                castListAdapter.context.startActivity(intent);
                return;
            default:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                // The checks run in order and the first match wins: login required without a
                // token, stream disabled, premium with iv_2.b returning 1, ad unlock, webview ad,
                // then the watch-ads settings. Example: premium 0, enableAdsUnlock 0, webviewAd 0
                // and watchAdsToUnlock 0 fail the first six tests and play at the seventh.
                if (movieDetailsActivity.configManager.getSettings().getLoginRequiredForStream() == 1 && movieDetailsActivity.appSettings.getUserAuthInfo().getAccessToken() == null) {
                    Toast.makeText(movieDetailsActivity, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    return;
                } else if (((Media) this.item).getEnableStream() != 1) {
                    Toast.makeText(movieDetailsActivity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                    return;
                } else if (((Media) this.item).getPremium() == 1 && iv_2.b(movieDetailsActivity.userRepository) == 1) {
                    // The returned auth info is not used.
                    movieDetailsActivity.appSettings.getUserAuthInfo();
                    movieDetailsActivity.playMedia((Media) this.item);
                    return;
                } else if (((Media) this.item).getEnableAdsUnlock() == 1) {
                    if (((Media) this.item).getPremium() == 1 && iv_2.b(movieDetailsActivity.userRepository) == 1) {
                        movieDetailsActivity.appSettings.getUserAuthInfo();
                        movieDetailsActivity.playMedia((Media) this.item);
                        return;
                    } else if (iv_2.b(movieDetailsActivity.userRepository) == 1 && ((Media) this.item).getPremium() == 0) {
                        movieDetailsActivity.playMedia((Media) this.item);
                        return;
                    } else {
                        movieDetailsActivity.showSubscribeDialog((Media) this.item, true);
                        return;
                    }
                } else if (movieDetailsActivity.configManager.getSettings().getWebviewAd() == 1) {
                    // Full-screen web view with a countdown before the stream starts
                    Dialog mAbout = new Dialog(movieDetailsActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE.
                    mAbout.requestWindowFeature(1);
                    mAbout.setContentView(R.layout.episode_webview);
                    // The back key and outside touches do not close this dialog.
                    mAbout.setCancelable(false);
                    // paint returns the window's layout params. The other attributes are copied
                    // over before gravity and size are set to fill the screen.
                    WindowManager.LayoutParams window = DialogBackground.paint(mAbout.getWindow(), Color.TRANSPARENT);
                    DialogWindowUtils.copyWindowAttributes(mAbout, window);
                    window.gravity = Gravity.BOTTOM;
                    window.width = WindowManager.LayoutParams.MATCH_PARENT;
                    window.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // The started timer is kept in the activity's countDownTimer field. It starts
                    // before the dialog is shown.
                    movieDetailsActivity.countDownTimer = new AdCountdownTimer(movieDetailsActivity, mAbout, (Media) this.item).start();
                    mAbout.show();
                    // The full-screen params take effect on the window only after show().
                    mAbout.getWindow().setAttributes(window);
                    return;
                } else if (movieDetailsActivity.configManager.getSettings().getWatchAdsToUnlock() == 1 && ((Media) this.item).getPremium() != 1 && iv_2.b(movieDetailsActivity.userRepository) == 0) {
                    movieDetailsActivity.showSubscribeDialog((Media) this.item, true);
                    return;
                } else if (movieDetailsActivity.configManager.getSettings().getWatchAdsToUnlock() == 0 && ((Media) this.item).getPremium() == 0) {
                    movieDetailsActivity.playMedia((Media) this.item);
                    return;
                } else if (iv_2.b(movieDetailsActivity.userRepository) == 1 && ((Media) this.item).getPremium() == 0) {
                    movieDetailsActivity.playMedia((Media) this.item);
                    return;
                } else {
                    // Whatever is left ends here. For example, premium 1 with iv_2.b 0 and every
                    // setting off fails each test above.
                    DialogHelper.showPremiumDialog(movieDetailsActivity);
                    return;
                }
        }
    }
}
