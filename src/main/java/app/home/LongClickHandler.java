package app.home;

import android.view.View;

import app.callbacks.PaymentSetupCallback;
import app.callbacks.PaymentSetupListener;

public final class LongClickHandler implements View.OnLongClickListener {
   public final HomeFragment2 fragment;

   public LongClickHandler(HomeFragment2 fragment) {
      this.fragment = fragment;
   }

   /**
    * Returns false, so the long press is not consumed and other handlers still receive it.
    */
   @Override
   public final boolean onLongClick(View view) {
      int count = HomeFragment2.adImpressionCount;
      // Each long press builds a new chain around a fresh callback for this fragment.
      PaymentSetupCallback observer = new PaymentSetupCallback(this.fragment);
      jr.c_2 singleSubscribeOn = new jr.a_2(observer).d(ur.a_2.b);
      cr.k_2 singleObserveOn = br.b_2.a();
      cr.b_2 singleDoOnEvent = new jr.b_2(singleSubscribeOn, singleObserveOn);
      PaymentSetupListener lambda = new PaymentSetupListener(this.fragment, 5);
      android.support.v4.media.a_2 errorConsumer = new android.support.v4.media.a_2();
      ir.c_2 onSubscribe2 = new ir.c_2(errorConsumer, lambda);
      singleDoOnEvent.b(onSubscribe2);
      this.fragment.disposables.b(onSubscribe2);
      return false;
   }
}
