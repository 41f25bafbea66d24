/*
 * One click listener serves three unrelated screens, choosing its action by the switchingField
 * code given at construction. Code 0 clears the settings screen's cache directory. Code 1 runs a
 * background task for the home fragment and reloads its movies. Any other value opens a details
 * screen for a media item. Host and target are cast according to that code, so a caller must pair
 * the code with matching types, or the click throws ClassCastException.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.ft_2;
import com.applovin.impl.zu_2;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.streaming.StreamingetailsActivity;

import adapters.MediaListAdapter;
import io.reactivex.rxjava3.core.Completable;
import app.home.HomeFragment2;
import timber.log.Timber;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import reactive.RequestLogger;

public final class CacheAdDetailsClickListener implements View.OnClickListener {
  /**
   * Owner of the click, cast in onClick to SettingsActivity, HomeFragment2 or MediaListAdapter
   * depending on switchingField.
   */
  public final Object host;

  /**
   * Second argument: the Dialog to close for codes 0 and 1, or the Media item to open for any
   * other code.
   */
  public final Object target;

  @Override
  public final void onClick(View view) {
    Object finalTarget = this.host;
    switch (this.switchingField) {
      case 0:
        int REQUEST_NONE = SettingsActivity.REQUEST_NONE;
        SettingsActivity controller = (SettingsActivity) finalTarget;
        Dialog dialog = (Dialog) this.target;
        try {
          // A failure while deleting is only logged, and the toast and dismissal below still run
          // either way.
          SettingsActivity.deleteRecursively(controller.getCacheDir());
        } catch (Exception e) {
          Timber.d("Error Deleting : %s", e.getMessage());
        }
        Toast.makeText(controller, "¡Se ha borrado el caché de la aplicación!",
          Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        break;
      case 1:
        int adImpressionCount = HomeFragment2.adImpressionCount;
        HomeFragment2 controller1 = (HomeFragment2) finalTarget;
        Dialog dialog1 = (Dialog) this.target;
        ft_2 task = new ft_2(controller1, 6);
        // The task runs on the io scheduler, and its result is delivered on the main thread
        // through the observer built below.
        Completable subscribed =
          Completable.fromAction(task).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Completable observed = subscribed.observeOn(mainThread);
        RequestLogger fragmentCallback = new RequestLogger(controller1);
        zu_2 action = new zu_2(13);
        // CallbackCompletableObserver takes the error consumer first and the completion action
        // second, so zu_2 receives errors and RequestLogger runs on completion.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(action, fragmentCallback);
        observed.subscribe(observer);
        // Adding the observer to the fragment's disposables lets the fragment cancel the task when
        // it clears that container.
        controller1.disposables.add(observer);
        // observeMovies is called right after subscribing, so it does not wait for the background
        // task to finish.
        controller1.observeMovies();
        dialog1.dismiss();
        break;
      default:
        MediaListAdapter adapter = (MediaListAdapter) finalTarget;
        Media tv1 = (Media) this.target;
        // The type string picks the destination: "anime", "serie", "movie" or "streaming". Any
        // other value, or null, matches no branch and the click does nothing. Each Intent carries
        // the Media under the "movie" key.
        if ("anime".equals(tv1.getType())) {
          Intent anime = new Intent(adapter.context, AnimeDetailsActivity.class);
          anime.putExtra("movie", tv1);
          // The NEW_TASK flag lets startActivity work when the adapter's context is not an
          // Activity.
          anime.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          adapter.context.startActivity(anime);
        } else if ("serie".equals(tv1.getType())) {
          Intent fb3 = new Intent(adapter.context, SerieDetailsActivity.class);
          fb3.putExtra("movie", tv1);
          fb3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          adapter.context.startActivity(fb3);
        } else if ("movie".equals(tv1.getType())) {
          Intent fb2 = new Intent(adapter.context, MovieDetailsActivity.class);
          fb2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          fb2.putExtra("movie", tv1);
          adapter.context.startActivity(fb2);
        } else if ("streaming".equals(tv1.getType())) {
          Intent st = new Intent(adapter.context, StreamingetailsActivity.class);
          st.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          st.putExtra("movie", tv1);
          adapter.context.startActivity(st);
        }
        break;
    }

  }

  /**
   * Selects the branch in onClick: 0, 1, or anything else.
   */
  public final int switchingField;

  public CacheAdDetailsClickListener(int switchingField, Object host, Object target) {
    this.switchingField = switchingField;
    this.host = host;
    this.target = target;
  }
}
