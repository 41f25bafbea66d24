/*
 * Reacts to the watch history of the shown media. A History shows the resume panel with its title,
 * loads the saved position and wires the resume play button, while null hides the panel. The
 * resume mode setting decides whether the position comes from the local resume table or from the
 * server. The local LiveData and its observer are kept in fields so that each new emission can
 * detach the previous one first.
 */
package app.animedetails.listeners;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.streaming.StreamingPlayClickListener;
import android.view.View;

public final class HistoryObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final Media media;
    /**
     * Both stay null while no local resume query is being observed.
     */
    private LiveData resumeLiveData;
    private Observer resumeObserver;

    public HistoryObserver(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onChanged(Object obj) {
        History history = (History) obj;
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // Runs on every emission, including null, so repeated history changes never leave several
        // resume observers attached to the activity.
        if (this.resumeLiveData != null) {
            this.resumeLiveData.removeObserver(this.resumeObserver);
            this.resumeLiveData = null;
            this.resumeObserver = null;
        }
        if (history != null) {
            animeDetailsActivity.binding.resumeLayout.setVisibility(View.VISIBLE);
            animeDetailsActivity.binding.resumeTitle.setText(history.getTitle());
            // Resume position comes from the local database or from the server
            if (animeDetailsActivity.appSettings.getSettings().getResumeMode() == 1) {
                // history.rating is parsed as the integer key for the query, so it must be
                // numeric.
                this.resumeLiveData = animeDetailsActivity.historyRepository.resumeDao.getResume(Integer.parseInt(history.rating));
                this.resumeObserver = new ResumeObserver(animeDetailsActivity, history);
                this.resumeLiveData.observe(animeDetailsActivity, this.resumeObserver);
            } else {
                // The server request runs on the io scheduler and delivers on the main thread,
                // where the views are updated. Its subscription is not kept in the fields, so a
                // later emission does not cancel it.
                animeDetailsActivity.historyRepository.apiService.getMovieResumeShow(String.valueOf(history.rating), animeDetailsActivity.appSettings.getSettings().apiToken).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsActivity.ResumeProgressObserver(animeDetailsActivity, history));
            }
            animeDetailsActivity.binding.resumePlay.setOnClickListener(new StreamingPlayClickListener(animeDetailsActivity, this.media, history, 1));
            return;
        }
        animeDetailsActivity.binding.resumeLayout.setVisibility(View.GONE);
    }
}
