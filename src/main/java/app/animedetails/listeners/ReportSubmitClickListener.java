/*
 * Sends a report when clicked: the typed text, the session's API token and the stored identifier
 * string go to the request service, and ReportSubscriber handles the outcome with the dialog.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.injection.AppComponent;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ReportSubmitClickListener implements View.OnClickListener {

    public final EpisodeAdapter.OptionBinding holder;
    public final EditText reportInput;
    /**
     * Identifier sent with the report; the episode menu passes the composed show, season and
     * episode title here.
     */
    public final String episodeId;
    public final Dialog dialog;

    public ReportSubmitClickListener(
            EpisodeAdapter.OptionBinding holder,
            EditText reportInput,
            String episodeId,
            Dialog dialog
    ) {

        this.holder = holder;
        this.reportInput = reportInput;
        this.episodeId = episodeId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EditText editText = reportInput;
        editText.getText();

        // Only a null Editable stops the request; an empty field still sends an empty message.
        if (editText.getText() != null) {
            EpisodeAdapter adapter = holder.adapter;
            AppComponent appComponent = adapter.appComponent;

            String token = adapter.sessionManager.getSettings().apiToken;
            String message = editText.getText().toString();

            // The request runs on the io scheduler and its result is observed on the main thread.
            appComponent.requestService
                    .sendReport(token, episodeId, message)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReportSubscriber(holder, dialog));
        }
    }
}
