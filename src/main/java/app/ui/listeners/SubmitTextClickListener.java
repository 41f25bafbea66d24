/*
 * Handles the submit button of a report dialog. It sends the EditText's text as a report for
 * itemId, together with the current API token. The request runs on the io scheduler, and
 * ReportSentObserver receives the result on the main thread along with the holder and dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.injection.AppComponent;

public final class SubmitTextClickListener implements View.OnClickListener {
    public final AdPlaybackController.DetailViewHolder holder;
    public final EditText editText;
    public final String itemId;
    public final Dialog dialog;

    public SubmitTextClickListener(AdPlaybackController.DetailViewHolder detailViewHolder, EditText editText, String str, Dialog dialog) {
        this.holder = detailViewHolder;
        this.editText = editText;
        this.itemId = str;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AdPlaybackController.DetailViewHolder detailViewHolder = this.holder;
        EditText editText = this.editText;
        editText.getText();
        // Only a null text is rejected. An empty string passes this check and is sent as is.
        if (editText.getText() != null) {
            AdPlaybackController adPlaybackController = detailViewHolder.this$0;
            AppComponent appComponent = adPlaybackController.appComponent;
            // The token is read from settings at click time, so a token that changes while the
            // dialog is open is still picked up.
            String token = adPlaybackController.settingsRepository.getSettings().apiToken;
            String text = editText.getText().toString();
            appComponent.mainApi.sendReport(token, this.itemId, text).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReportSentObserver(detailViewHolder, this.dialog));
        }
    }
}
