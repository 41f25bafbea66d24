/*
 * Sends the text typed into a series report dialog to the API and closes the dialog when the
 * matching report comes back. The request runs off the main thread. Its result is observed on the
 * main thread through SentReportObserver and ReportSentObserver2, and errors go to RequestLogger.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.obdaza.data.model.report.Report;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import reactive.RequestLogger;

public final class ReportSubmitClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final SerieDetailsActivity activity;
    public final EditText input;
    /**
     * Passed as the second argument of sendReport, between the user id and the content.
     */
    public final String title;

    public ReportSubmitClickListener(SerieDetailsActivity activity, EditText input, String title, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = SerieDetailsActivity.DEFAULT_MODE;
        SerieDetailsActivity activity = this.activity;
        EditText input = this.input;
        // Only a null Editable skips the send; empty text is still sent.
        if ((input.getText()) != null) {
            SerieDetailViewModel viewModel = activity.viewModel;
            String content = input.getText().toString();
            // A user must be signed in, because getUser().id is read without a check.
            String userId = viewModel.sessionManager.getUser().id;
            Observable report = viewModel.repository.api.sendReport(userId, title, content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            androidx.lifecycle.MutableLiveData<Report> liveData = viewModel.reportData;
            Objects.requireNonNull(liveData);
            // Only the report this click sent closes this dialog; an earlier one is skipped.
            SentReportObserver sent = new SentReportObserver(liveData, activity, new ReportSentObserver2(activity, this.dialog));
            LambdaObserver consumerPair = new LambdaObserver<>(sent, new RequestLogger(viewModel), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
            report.subscribe(consumerPair);
            // Keeping the observer in viewModel.disposables ties the pending request to the view
            // model's disposables.
            viewModel.disposables.add(consumerPair);
        }
    }
}
