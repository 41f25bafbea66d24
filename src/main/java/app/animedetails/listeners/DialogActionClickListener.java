package app.animedetails.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.obdaza.R;
import com.obdaza.data.model.report.Report;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.viewmodels.MovieDetailViewModel;

import app.ads2.AppUtils;
import app.ui.listeners.SentReportObserver;

/**
 * The report button of an anime's report dialog: sends the typed text as a report titled with
 * the anime's name (value), then closes the dialog and says so once the report comes back.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final EditText editText;
    public final String value;
    public final Dialog dialog;

    public DialogActionClickListener(AnimeDetailsActivity activity, EditText editText, String value, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only a null text is skipped; empty text is still sent, as on the movie screen.
        if (editText.getText() == null) {
            return;
        }
        MovieDetailViewModel viewModel = activity.movieDetailViewModel;
        String message = editText.getText().toString();
        String token = viewModel.settingsManager.getSettings().apiToken;
        io.reactivex.rxjava3.core.Observable<Report> request = viewModel.mediaRepository.requestInterface.sendReport(token, value, message).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Only the report this click sent closes this dialog; an earlier one is skipped.
        viewModel.compositeDisposable.add(request.subscribe(new SentReportObserver(viewModel.reportMutableLiveData, activity, report -> {
            dialog.dismiss();
            AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.report_sent));
        }), error -> { }));
    }
}
