/*
 * onAction loads episode comments for an integer id through the AdPlaybackController's API service
 * and hands them to an EpisodeStreamsObserver; execute and onAdClosed pass target and argument on
 * to library calls; run inserts a History through the AppComponent. Only the method matching the
 * constructor's argument types can run; the others fail with ClassCastException.
 */
package app.ui.listeners;

import app.injection.AppComponent;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.renlarix.sdk.AdController;
import com.renlarix.sdk.fullscreen.BaseContentController;
import com.obdaza.data.local.entity.History;
import comment.CommentsAdapter;

// Holds two values; each implemented interface reads them as different types.
public final class TaggedTask implements CommentsAdapter.ActionTask,
   SynchronizationGuard.CriticalSection,
   AdController.FullscreenAdBridge,
   io.reactivex.rxjava3.functions.Action {
   public final Object target;
   public final Object argument;

   public TaggedTask(Object target, Object argument) {
      this.target = target;
      this.argument = argument;
   }

   @Override
   public void onAction() {
      AdPlaybackController owner = (AdPlaybackController)this.target;
      // argument must be a non-null Integer; a null unboxes into a NullPointerException.
      int id = (Integer)this.argument;
      String apiKey = owner.settings.getSettings().apiKey;
      // The request is subscribed on the io scheduler and its results are delivered on the Android
      // main thread.
      owner.repository.apiService.getEpisodesComments(id, apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EpisodeStreamsObserver(owner));
   }

   @Override
   public Object execute() {
      return ((Uploader)this.target).c.D0((TransportContext)this.argument);
   }

   @Override
   public void onAdClosed() {
      BaseContentController.a(
         (BaseContentController)this.target, (BaseContentController.ContentListener)this.argument
      );
   }

   @Override
   public void run() {
      ((AppComponent)this.target).insertHistory((History)this.argument);
   }
}
