/*
 * An RxJava observer feeds each emitted list of collections into the fragment's FeedAdapter along
 * with the current activity, then redraws the whole adapter. Completion and errors are ignored, so
 * a failed request leaves the old contents showing.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import feed.FeedAdapter;

public final class CollectionObserver implements io.reactivex.rxjava3.core.Observer {
   public final HomeFragment2 fragment;

   public CollectionObserver(HomeFragment2 fragment) {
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
      // Each emission replaces the list wholesale; requireActivity throws if the fragment is no
      // longer attached.
      List list = (List)value;
      FeedAdapter adapter = this.fragment.bannerController;
      FragmentActivity activity = this.fragment.requireActivity();
      adapter.collections = list;
      adapter.activity = activity;
      adapter.notifyDataSetChanged();
   }

   @Override
   public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
   }
}
