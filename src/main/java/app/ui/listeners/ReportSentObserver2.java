/*
 * LiveData observer that, when a report result arrives, closes the report dialog and shows a
 * report-sent toast.
 */
package app.ui.listeners;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.ads2.AppUtils;
import com.obdaza.R;
import com.obdaza.data.model.report.Report;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

public final class ReportSentObserver2 implements Observer<Report> {

    public final SerieDetailsActivity activity;
    public final Dialog dialog;

    public ReportSentObserver2(SerieDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override public void onChanged(Report report) {
        int i = SerieDetailsActivity.DEFAULT_MODE;
        SerieDetailsActivity serieDetailsActivity = activity;
        // Throws NullPointerException here if the activity is null.
        serieDetailsActivity.getClass();
        // A null report leaves the dialog open and shows nothing, so only a non-null result counts
        // as sent.
        if(report != null){
            dialog.dismiss();
            AppUtils.showToast(serieDetailsActivity.getApplicationContext(), serieDetailsActivity.getString(R.string.report_sent));
        }
    }
}
