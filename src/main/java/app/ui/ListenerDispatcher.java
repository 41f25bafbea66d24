/*
 * One class implements twelve callback interfaces, so a single object can act as any of them while
 * holding a target and an integer kind fixed at construction. Only accept switches on kind. Kind 6
 * renders search results into a DiscoverFragment, 9 posts a Media to a MutableLiveData, and 11
 * stores a string on an AccountFormViewModel's form. Any other kind treats the target as a
 * DownloadScheduler reacting to a changed preference key. The other callbacks ignore kind, and
 * most cast target to one fixed type, so each instance must be paired with the target its invoked
 * method expects.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OneTimeWorkRequest;

import account.AccountForm;
import account.AccountFormViewModel;

import callbacks.DialogMakerCallback;

import colorspace.DoubleTransform;
import colorspace.RgbColorModel;

import com.applovin.impl.tl_2;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.renlarix.sdk.vast.VastAdRenderer;
import com.renlarix.videoplayer.controller.ExternalFullscreenControlBridge;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.downloadmanager.service.RescheduleAllWorker;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.search.DiscoverFragment;
import com.obdaza.ui.search.SearchAdapter;

import downloads.DownloadScheduler;
import downloads.DownloadUtils;

import events.ListenerSource;

import functions.Mapper;

import handlers.ResultHandler;

import java.util.List;
import java.util.Random;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import observers.ObserverRegistry;

import prefs.SettingsRepository;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import data.search.SearchResponse;

import androidx.work.WorkManager;

// Each instance forwards its callback to the target chosen by kind.
public final class ListenerDispatcher implements com.stripe.android.stripe3ds2.views.e_2.a_2, Mapper, com.criteo.publisher.s_2.a_2, DaemonRequest.Callback, ListenerSet.Event, ExternalFullscreenControlBridge, Consumer, ResultHandler, Action, ObserverRegistry.Observer, DialogMakerCallback, DoubleTransform {

   /**
    * Chooses the branch taken in accept; no other callback here reads it.
    */
   public final int kind;
   /**
    * Target of the forwarded calls. Its required type depends on which callback runs and, in
    * accept, on kind. A mismatch fails with ClassCastException at the cast.
    */
   public final Object target;

   public ListenerDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Forwards to the static C1 on com.criteo.publisher.s_2, with target cast to that type, and
    * returns its result unchanged.
    */
   @Override
   public Object a_6() {
      return com.criteo.publisher.s_2.C1((com.criteo.publisher.s_2)this.target);
   }

   @Override
   public void accept(Object value) {
      switch (this.kind){
         // In the default branch value is a preference key. Network keys and the charging or
         // battery-control keys go on to a reschedule. The custom battery key only refreshes
         // battery settings, and any other key does nothing.
         default:
            DownloadScheduler scheduler = (DownloadScheduler)this.target;
            String key = (String)value;
            Context context = scheduler.context;
            // An unmetered-only or roaming key refreshes the network constraints and then reaches
            // the reschedule below.
            if (key.equals(context.getString(R.string.pref_key_umnetered_connections_only)) || key.equals(context.getString(R.string.pref_key_enable_roaming))) {
               scheduler.onNetworkSettingsChanged();
            } else if (!key.equals(context.getString(R.string.pref_key_download_only_when_charging)) && !key.equals(context.getString(R.string.pref_key_battery_control))) {
               if (key.equals(context.getString(R.string.pref_key_custom_battery_control))) {
                  scheduler.onBatterySettingsChanged();
               }

               return;
            } else {
               // A charging-only or battery-control key refreshes battery settings and then
               // continues to the reschedule.
               scheduler.onBatterySettingsChanged();
            }

            Random random = DownloadUtils.random;
            // Enqueues a single OneTimeWorkRequest for RescheduleAllWorker, tagged "reschedule",
            // with WorkManager. The scheduler is then told it was rescheduled.
            WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(RescheduleAllWorker.class).addTag("reschedule").build());
            scheduler.onRescheduled();
            return;

         case 6:
            SearchResponse response = (SearchResponse)value;
            DiscoverFragment fragment = (DiscoverFragment)this.target;
            // A null or empty item list takes the empty-state branch; any other list shows the
            // results.
            if (response.getItems() != null && !response.getItems().isEmpty()) {
               fragment.binding.resultsContainer.setVisibility(View.VISIBLE);
               List list = response.getItems();
               // The placeholder is hidden only if it is currently visible, so an already hidden
               // or GONE placeholder is left as is.
               if (fragment.binding.placeholderView.getVisibility() == View.VISIBLE) {
                  fragment.binding.placeholderView.setVisibility(View.GONE);
               }

               // The title is the search_results string, a dash, and the item count. For example,
               // with 12 items it ends in " - 12".
               StringBuilder title = new StringBuilder();
               title.append(fragment.getString(R.string.search_results));
               title.append(" - ");
               title.append(list.size());
               fragment.binding.resultsTitle.setText(title.toString());
               fragment.setMediaList(list);
               fragment.binding.loadingView.setVisibility(View.GONE);
               fragment.binding.resultsView.setVisibility(View.VISIBLE);
               fragment.binding.suggestionsView.setVisibility(View.GONE);
               fragment.binding.filtersView.setVisibility(View.GONE);
               fragment.binding.resultsHeader.setVisibility(View.VISIBLE);
               fragment.binding.resultsFooter.setVisibility(View.VISIBLE);
               SearchAdapter adapter = fragment.getSearchAdapter();
               FragmentActivity activity = fragment.requireActivity();
               SettingsRepository settings = fragment.userSession;
               // The adapter receives the list, the activity as its context and the fragment's
               // session, and notifyDataSetChanged then redraws the whole list.
               adapter.items = list;
               adapter.context = activity;
               adapter.userSession = settings;
               adapter.notifyDataSetChanged();
               fragment.binding.emptyView.setVisibility(View.GONE);
            } else {
               fragment.binding.resultsContainer.setVisibility(View.GONE);
               fragment.binding.loadingView.setVisibility(View.GONE);
               fragment.binding.resultsView.setVisibility(View.GONE);
               fragment.binding.suggestionsView.setVisibility(View.GONE);
               fragment.binding.filtersView.setVisibility(View.GONE);
               fragment.binding.resultsHeader.setVisibility(View.GONE);
               fragment.binding.resultsFooter.setVisibility(View.GONE);
               fragment.binding.emptyView.setVisibility(View.VISIBLE);
            }

            return;

         case 9:
            ((MutableLiveData)this.target).postValue((Media)value);
            return;

         case 11:
            String result = (String)value;
            AccountForm form = ((AccountFormViewModel)this.target).form;
            form.result = result;
            // notifyPropertyChanged follows each field write, so the result is stored and
            // announced before status becomes CALCULATED.
            form.notifyPropertyChanged(12);
            form.status = AccountForm.Status.CALCULATED;
            form.notifyPropertyChanged(13);
            return;
      }
   }

   @Override
   public Object apply(Object value) {
      // Mapper hook that passes target and value, cast to tl_2, to the static K on
      // com.applovin.impl.sdk.ad.b_2 and returns its result.
      return com.applovin.impl.sdk.ad.b_2.K((com.applovin.impl.sdk.ad.b_2)this.target, (tl_2)value);
   }

   @Override
   public double transform(double value) {
      // Applies the model's transfer function and then clamps the output into minValue..maxValue.
      // For example, with a range of 0 to 1, an output of 1.2 becomes 1.0 and -0.1 becomes 0.0.
      return RangesKt.coerceIn(((RgbColorModel)this.target).transferFunction.transform(value), ((RgbColorModel)this.target).minValue, ((RgbColorModel)this.target).maxValue);
   }

   @Override
   public void invoke(Object listener) {
      ((Player.Listener)listener).onRenderedFirstFrame();
   }

   @Override
   public void onCompleted(GraphResponse response) {
      ContextSwitchDialog.a((ContextSwitchDialog)this.target, response);
   }

   @Override
   public void onFullscreenChangeStarted(boolean fullscreen, Function0 callback) {
      VastAdRenderer.d((VastAdRenderer)this.target, fullscreen, callback);
   }

   @Override
   public void run() {
      EasyPlexMainPlayer player = (EasyPlexMainPlayer)this.target;
      player.repository.insertHistory(player.watchHistory);
   }

   @Override
   public void attach(ListenerSource.ListenerHost host) {
      ((ProgrammaticContextualTriggerFlowableModule)this.target).a.getClass();
   }

}
