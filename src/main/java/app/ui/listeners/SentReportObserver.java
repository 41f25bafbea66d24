package app.ui.listeners;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.obdaza.data.model.report.Report;

/**
 * One report send: as the request's success consumer it remembers the report it got and posts it
 * to the report LiveData; as that LiveData's observer it skips any earlier report, and hands only
 * this send's report, once, to {@code then}, then removes itself.
 */
public final class SentReportObserver implements io.reactivex.rxjava3.functions.Consumer<Report>, Observer<Report> {
    private final MutableLiveData<Report> liveData;
    private final Observer<Report> then;
    private Report sent;

    public SentReportObserver(MutableLiveData<Report> liveData, LifecycleOwner owner, Observer<Report> then) {
        this.liveData = liveData;
        this.then = then;
        liveData.observe(owner, this);
    }

    @Override
    public void accept(Report report) {
        sent = report;
        liveData.postValue(report);
    }

    @Override
    public void onChanged(Report report) {
        if (report != null && report == sent) {
            liveData.removeObserver(this);
            then.onChanged(report);
        }
    }
}
