/*
 * Drives the resume row of the series details screen from History emissions. Each emission first
 * detaches the resume observer left by the previous one, then hides the row when there is no
 * history, or shows the title, starts loading the saved position and wires the play button. The
 * resumeLiveData and resumeObserver pair is the only state carried from one emission to the next.
 */
package app.ui.listeners;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import app.home.MultiTargetObserver;
import app.injection.AppComponent;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import android.view.View;

public final class HistoryObserver implements Observer {
   public final SerieDetailsActivity activity;
   public final Media media;
   /**
    * Non-null only while a local resume query is being observed; kept together with resumeObserver
    * so both can be removed on the next emission.
    */
   private LiveData resumeLiveData;
   private Observer resumeObserver;

   public HistoryObserver(SerieDetailsActivity activity, Media media) {
      this.activity = activity;
      this.media = media;
   }

   @Override
   public final void onChanged(Object value) {
      History history = (History)value;
      SerieDetailsActivity activity = this.activity;
      Media media = this.media;
      // Without this removal each new History would stack another observer bound to the activity
      // lifecycle, all reacting to older queries.
      if (this.resumeLiveData != null) {
         this.resumeLiveData.removeObserver(this.resumeObserver);
         this.resumeLiveData = null;
         this.resumeObserver = null;
      }
      if (history != null) {
         activity.binding.resumeLayout.setVisibility(View.VISIBLE);
         activity.binding.resumeTitle.setText(history.getTitle());
         // Resume position comes from local storage when enabled, otherwise from the server.
         if (activity.settingsProvider.getSettings().getResumeOffline() == 1 && history.fileName != null) {
            // With main_account true the query uses the file id alone and a MultiTargetObserver;
            // otherwise it is narrowed to a profile or user id.
            if (activity.preferences.getBoolean("main_account", false)) {
               AppComponent repository = activity.repository;
               // fileName must be a decimal integer string here: "42" gives id 42, while a
               // non-numeric value throws NumberFormatException.
               int id = Integer.parseInt(history.fileName);
               this.resumeLiveData = repository.resumeDao.getResume(id);
               this.resumeObserver = new MultiTargetObserver(2, activity, history);
               this.resumeLiveData.observe(activity, this.resumeObserver);
            } else {
               // The profile id is used when profile selection equals 1, otherwise the user id;
               // the Integer is unboxed on the next line, so a null id would throw
               // NullPointerException.
               Integer profileId = activity.settingsProvider.getSettings().getProfileSelection() == 1
                  ? activity.userConfig.getProfile().getId()
                  : activity.userConfig.getUserInfo().getId();
               AppComponent repository = activity.repository;
               int id = Integer.parseInt(history.fileName);
               int profile = profileId;
               this.resumeLiveData = repository.resumeDao.getResumeForProfile(id, profile);
               this.resumeObserver = new ResumeObserver(activity, history);
               this.resumeLiveData.observe(activity, this.resumeObserver);
            }
         } else if (history.fileName != null) {
            // This branch runs when offline resume is off and fileName is present.
            AppComponent repository = activity.repository;
            String id = String.valueOf(history.fileName);
            String apiKey = activity.settingsProvider.getSettings().apiKey;
            repository.apiService.getMovieResumeShow(id, apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResumeProgressSubscriber(activity, history));
         }

         activity.binding.resumePlay.setOnClickListener(new SerieDetailsClickListener(activity, media, history, 0));
      } else {
         // No history hides the row.
         activity.binding.resumeLayout.setVisibility(View.GONE);
      }
   }
}
