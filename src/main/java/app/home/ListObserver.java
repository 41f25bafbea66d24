/*
 * An RxJava observer puts each emitted list into the fragment's GenresAdapter as its languages,
 * along with the current activity, then redraws the whole adapter. Completion and errors are
 * ignored.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import genres.GenresAdapter;

public final class ListObserver implements io.reactivex.rxjava3.core.Observer {
   public final HomeFragment2 fragment;

   public ListObserver(HomeFragment2 fragment) {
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
      // The raw value is cast to List without checking the element types.
      List list = (List)value;
      GenresAdapter adapter = this.fragment.sectionAdapter;
      FragmentActivity activity = this.fragment.requireActivity();
      adapter.languages = list;
      adapter.activity = activity;
      adapter.notifyDataSetChanged();
   }

   @Override
   public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
   }
}
