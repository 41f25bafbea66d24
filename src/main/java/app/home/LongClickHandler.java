/*
 * A long click runs PaymentSetupCallback as a Completable action on the io scheduler and delivers
 * the outcome on the main thread. Completion goes to PaymentSetupListener with kind 5 and errors
 * go to the a_2 consumer. The resulting observer is added to the fragment's disposables so the
 * fragment keeps track of the pending work.
 */
package app.home;

import android.view.View;

import app.home.PaymentSetupCallback;
import app.home.PaymentSetupListener;

public final class LongClickHandler implements View.OnLongClickListener {
   public final HomeFragment2 fragment;

   public LongClickHandler(HomeFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onLongClick(View view) {
      int count = HomeFragment2.adImpressionCount;
      PaymentSetupCallback observer = new PaymentSetupCallback(this.fragment);
      io.reactivex.rxjava3.core.Completable singleSubscribeOn = io.reactivex.rxjava3.core.Completable.fromAction(observer).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
      io.reactivex.rxjava3.core.Scheduler singleObserveOn = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
      io.reactivex.rxjava3.core.Completable singleDoOnEvent = singleSubscribeOn.observeOn(singleObserveOn);
      PaymentSetupListener lambda = new PaymentSetupListener(this.fragment, 5);
      android.support.v4.media.a_2 errorConsumer = new android.support.v4.media.a_2();
      // CallbackCompletableObserver takes the error consumer first and the completion action
      // second.
      io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver onSubscribe2 = new io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver(errorConsumer, lambda);
      singleDoOnEvent.subscribe(onSubscribe2);
      this.fragment.disposables.add(onSubscribe2);
      // Returning false reports the long click as not consumed.
      return false;
   }
}
