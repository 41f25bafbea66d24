/*
 * An RxJava observer takes a GenresByID result, pulls out its network list and hands it, with the
 * current activity, to the fragment's PopularAdapter, which is then fully redrawn. Completion,
 * errors and subscription are ignored, so on failure the adapter keeps its previous networks.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import com.obdaza.data.model.genres.GenresByID;
import com.obdaza.data.model.networks.Network;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import adapters.PopularAdapter;

public final class GenresObserver implements io.reactivex.rxjava3.core.Observer {
   public final HomeFragment2 fragment;

   public GenresObserver(HomeFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(@NotNull Throwable error) {
   }

   @Override
   public final void onNext(Object value) {
      GenresByID genres = (GenresByID)value;
      PopularAdapter adapter = this.fragment.recommendationsController;
      // Only the networks part of the genres response is used; everything else in it is dropped.
      List<Network> networks = genres.getNetworks();
      FragmentActivity activity = this.fragment.requireActivity();
      adapter.networks = networks;
      adapter.activity = activity;
      adapter.notifyDataSetChanged();
   }

   @Override
   public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
   }
}
