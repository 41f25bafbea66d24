/*
 * A broadcast receiver makes the home fragment reload its movies by calling observeMovies whenever
 * an intent it is registered for arrives; the intent contents are not read.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RefreshReceiver extends BroadcastReceiver {
   public final HomeFragment2 fragment;

   public RefreshReceiver(HomeFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      this.fragment.observeMovies();
   }
}
