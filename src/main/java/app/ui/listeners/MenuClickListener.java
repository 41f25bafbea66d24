/*
 * Dispatches one click to one of eight behaviors chosen by an integer action code, casting the
 * stored target and data objects to the types that branch expects. The branches show a
 * certification toast, forward a click and dismiss a snackbar, reopen a history entry by its type,
 * build a cancel-subscription confirmation dialog, open a featured anime, launch movie details,
 * toggle a movie's favorite or watchlist state, and by default load stream details. Remote lookups
 * subscribe on the io scheduler and deliver to their observers on the main thread. Each branch
 * returns at its end, so only one runs per click.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.local.entity.Stream;
import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.data.model.certifications.Certification;
import com.obdaza.data.model.featureds.Featured;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity.RemoveFromWatchlistObserver;
import com.obdaza.ui.moviedetails.MovieDetailsActivity.AddToWatchlistObserver;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.viewmodels.MovieDetailViewModel;

import app.ads2.AppUtils;
import app.dialog.AnimeOpenCallback;
import app.dialog.EpisodeAdapter;
import app.dialog.MovieDetailsObserver;
import app.dialog.SeriesOpenCallback;
import app.episode.actions.AnimeDetailsOpener2;
import app.episode.actions.FeaturedAdapter;
import app.episode.actions.MediaAdapter;
import app.home.HomeFragment2;
import app.home.CancelSubscriptionClickListener;
import app.injection.AppComponent;
import app.injection.AuthRepository;
import timber.log.Timber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.lists.StreamDetailsObserver;
import app.ui.lists.StreamListAdapter;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;

public final class MenuClickListener implements View.OnClickListener {
   /**
    * Selects the switch branch in onClick. Codes 0–6 have their own branch, and any other value,
    * negative ones included, falls to the stream-details default branch.
    */
   public final int action;
   /**
    * Owner of the click. Its runtime type must match what the chosen action casts it to, or
    * onClick throws ClassCastException.
    */
   public final Object target;
   /**
    * Payload for the action, also cast per branch: Certification, View.OnClickListener, History,
    * UserAuthInfo, Featured, Media or Stream.
    */
   public final Object data;

   public MenuClickListener(int action, Object target, Object data) {
      this.action = action;
      this.target = target;
      this.data = data;
   }

   @Override
   public final void onClick(View view) {
      Object data = this.data;
      Object target = this.target;
      switch (this.action) {
         case 0: {
            int mode = SerieDetailsActivity.DEFAULT_MODE;
            // Shows the certification's description as a short toast through the activity's
            // application context.
            Toast.makeText(((SerieDetailsActivity) target).getApplicationContext(), ((Certification) data).getDescription(), Toast.LENGTH_SHORT)
                  .show();
            return;
         }
         case 1: {
            int[] attrs = com.google.android.material.R.styleable.Snackbar;
            // The wrapped listener receives the same clicked view and runs before the snackbar is
            // dismissed.
            BaseTransientBottomBar bar = (Snackbar) target;
            ((View.OnClickListener) data).onClick(view);
            bar.dismiss();
            return;
         }
         case 2: {
            EpisodeAdapter.StreamActionHandler handler = (EpisodeAdapter.StreamActionHandler) target;
            History history = (History) data;
            String type = history.type;
            EpisodeAdapter adapter = handler.outer;
            // The history type selects the source. "0" fetches movie detail from the API with the
            // access token, "1" loads media from the repository, and "anime" loads from the anime
            // repository. Any other type, null included, does nothing.
            if ("0".equals(type)) {
               AppComponent repository = adapter.mediaRepository;
               String id = history.getId();
               String token = adapter.tokenManager.getToken().getAccessToken();
               // The request runs on the io scheduler and the observer is called on the main
               // thread, so its callbacks can update views.
               repository.apiService.getMediaDetail(id, token).subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsObserver(handler));
            } else if ("1".equals(type)) {
               adapter.mediaRepository.getMedia(history.getId()).subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread()).subscribe(new SeriesOpenCallback(handler));
            } else if ("anime".equals(type)) {
               adapter.animeRepository.getAnimeById(history.getId()).subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeOpenCallback(handler));
            }
            return;
         }
         case 3: {
            int impressions = HomeFragment2.adImpressionCount;
            HomeFragment2 fragment = (HomeFragment2) target;
            // Builds the confirm dialog over the fragment's activity. requireActivity throws
            // IllegalStateException if the fragment is not attached.
            Dialog dialog = new Dialog(fragment.requireActivity());
            WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog,
                  Window.FEATURE_NO_TITLE, R.layout.dialog_confirm_cancel_subscription, true), Color.TRANSPARENT);
            // The current window attributes are copied into params before the size is set to wrap
            // content. params is applied only after show() below.
            DialogWindowUtils.copyWindowAttributes(dialog, params);
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The confirm button hands the fragment, the user info and this dialog to
            // CancelSubscriptionClickListener. The close button uses action 1 of
            // DialogCloseClickListener.
            dialog.findViewById(R.id.bt_getcode)
                  .setOnClickListener(new CancelSubscriptionClickListener(fragment, (UserAuthInfo) data, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
         }
         case 4: {
            FeaturedAdapter.FeaturedHolder holder = (FeaturedAdapter.FeaturedHolder) target;
            // The featured item id is turned into a string for the anime lookup. The result
            // reaches AnimeDetailsOpener2 on the main thread.
            holder.outer.appComponent.getAnimeById(String.valueOf(((Featured) data).getItemId()))
                  .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsOpener2(holder));
            return;
         }
         case 5: {
            MediaAdapter adapter = (MediaAdapter) target;
            Context context = adapter.context;
            // The Media object goes in as the "movie" extra. putExtra accepts it only because
            // Media is Parcelable or Serializable.
            Intent intent = new Intent(context, MovieDetailsActivity.class);
            intent.putExtra("movie", (Media) data);
            context.startActivity(intent);
            return;
         }
         case 6: {
            MovieDetailsActivity activity = (MovieDetailsActivity) target;
            // Favorites go through the remote API only when the sync mode is 1 and an access token
            // exists. Every other case uses the local watchlist.
            int favoritesMode = activity.configManager.getSettings().getFavoritesSyncMode();
            Media media = (Media) data;
            if (favoritesMode == 1 && activity.appSettings.getAuth().getAccessToken() != null) {
               // isLoading serves here as the in-favorites flag. True means the movie is currently
               // added, so this click removes it. The flag and the icon are flipped at once,
               // before the request completes.
               if (activity.isLoading) {
                  AuthRepository repository = activity.authRepository;
                  String id = media.getId();
                  repository.api.removeMovieFromFavorites(id).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveFromWatchlistObserver(activity));
                  activity.isLoading = false;
                  activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
               } else {
                  AuthRepository repository = activity.authRepository;
                  String id = media.getId();
                  repository.api.addMovieToFavorites(id).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new AddToWatchlistObserver(activity, media));
                  activity.isLoading = true;
                  activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
               }
            } else {
               AppComponent repository = activity.resumeRepository;
               // The media id must be a numeric string, or parseInt throws NumberFormatException.
               // The DAO membership check runs synchronously on the click thread.
               int mediaId = Integer.parseInt(media.getId());
               if (repository.mediaDao.isInWatchlist(mediaId)) {
                  Object[] args = new Object[0];
                  Timber.d("Removed From Watchlist", args);
                  // Removal is delegated to the view model. The icon and the confirmation message
                  // are updated immediately, without waiting for a result.
                  activity.movieDetailViewModel.removeFromWatchlist(media);
                  activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                  AppUtils.showMessage(activity.getApplicationContext(),
                        activity.getString(R.string.removed_mylist) + media.getMediaTitle());
               } else {
                  Object[] args = new Object[0];
                  Timber.Tree tree = Timber.asTree();
                  tree.d("Added To Watchlist", args);
                  MovieDetailViewModel viewModel = activity.movieDetailViewModel;
                  tree.d("Movie Added To Watchlist");
                  // The task built from the view model and the media runs as a Completable on the
                  // io scheduler. Its Disposable is tracked in the view model's composite.
                  com.amazon.aps.ads.c_2 task = new com.amazon.aps.ads.c_2(viewModel, media);
                  Disposable subscription = new CompletableFromAction(task).subscribeOn(Schedulers.io()).subscribe();
                  viewModel.disposables.add(subscription);
                  activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                  AppUtils.showMessage(activity.getApplicationContext(),
                        activity.getString(R.string.added_mylist) + media.getMediaTitle());
               }
            }
            return;
         }
         default: {
            // Default for any action other than 0–6. It fetches stream media by the Stream id with
            // the access token and hands the result to StreamDetailsObserver on the main thread.
            StreamListAdapter.ViewHolder holder = (StreamListAdapter.ViewHolder) target;
            StreamListAdapter adapter = holder.outer;
            AppComponent repository = adapter.mediaRepository;
            String id = ((Stream) data).getId();
            String token = adapter.tokenManager.getToken().getAccessToken();
            repository.apiService.getStreamMedia(id, token).subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamDetailsObserver(holder));
            return;
         }
      }
   }
}
