/*
 * Handles seven unrelated callbacks in one class, each treating the captured values first and
 * second as different types. The methods forward to SDK static methods, report a failed delete in
 * a snackbar, load a season and observe its status, pass a player error to a listener, update a
 * history record, and process a finished subtitle download. An instance is created for one of
 * these roles, and calling a method whose expected types do not match the captured values throws
 * ClassCastException. Only onAction keeps state between calls.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.applovin.impl.hc_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.snackbar.Snackbar;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import app.ads2.FileDownloadTask2;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import app.browser.BookmarksFragment;
import comment.CommentsAdapter;
import io.reactivex.rxjava3.functions.Consumer;
import app.injection.AppComponent;
import app.media.model.SubtitleSource;
import app.player.callbacks.AssUnzipConsumer3;
import app.player.callbacks.SrtUnzipConsumer3;
import app.player.callbacks.SubtitleDownloadObserver;
import app.player.callbacks.VttUnzipConsumer2;
import io.reactivex.rxjava3.functions.Action;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

public final class CommentsAdapterListener implements CommentsAdapter.ActionTask, com.applovin.impl.r_2.b_2, hc_2.a_2, ListenerSet.Event, FileDownloadTask2.DownloadCallback, Consumer, Action {

    // Captured values; their types depend on which callback this instance serves.
    public final Object first;
    public final Object second;
    /** The statusData observer onAction added last. */
    private LiveDataObserver commentsObserver;

    public CommentsAdapterListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(Activity activity) {
        // second must be the j_2 instance and first the z_2 value; both go, with the activity, to
        // c0_2.b.
        com.applovin.impl.sdk.j_2 sdk = (com.applovin.impl.sdk.j_2)second;
        MaxDebuggerAdUnitDetailActivity detailActivity = (MaxDebuggerAdUnitDetailActivity)activity;
        com.applovin.impl.c0_2.b((com.applovin.impl.z_2)first, sdk, detailActivity);
    }

    @Override
    public void accept(Object t) {
        // first must be the fragment and second a list whose size picks the plural form of the
        // message.
        Throwable throwable = (Throwable)t;
        BookmarksFragment view = (BookmarksFragment)first;
        view.getClass();
        // The full stack trace is logged under tag b, while the user sees only the short message.
        Log.e("b", Log.getStackTraceString(throwable));
        // No format arguments are passed, so the size only selects the plural form and any count
        // placeholder in the string is not filled.
        String message = view.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, ((List<?>)second).size());
        // Shown on the binding's container, so the fragment's view binding must still exist when
        // the error arrives.
        Snackbar.make(view.binding.container, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onAction() {
        SerieDetailsActivity activity = (SerieDetailsActivity) first;
        // second holds the season number as a string; a non-numeric value throws
        // NumberFormatException before any observer is touched.
        activity.viewModel.loadSeason(Integer.parseInt((String)second));
        // Observing after requesting the load still delivers the result, because LiveData passes
        // its latest value to a newly added observer.
        // Only the observer this listener added before is replaced; the comments dialog's own
        // observer stays.
        if (commentsObserver != null) {
            activity.viewModel.statusData.removeObserver(commentsObserver);
        }
        commentsObserver = new LiveDataObserver(activity, 0);
        // Bound to the activity's lifecycle, so LiveData also drops this observer when the
        // activity is destroyed.
        activity.viewModel.statusData.observe(activity, commentsObserver);
    }

    @Override
    public void invoke(Object object) {
        // first is the event time and second the error; the same pair reaches each listener passed
        // in as object.
        PlaybackException error = (PlaybackException)second;
        AnalyticsListener listener = (AnalyticsListener)object;
        listener.onPlayerError((AnalyticsListener.EventTime)first, error);
    }

    /**
     * first must be an AppComponent and second the History record handed to updateHistory.
     */
    @Override
    public void run() {
        ((AppComponent)first).updateHistory((History)second);
    }

    @Override
    public void a(Object obj) {
        // obj is cast to the s0_2 target; first and the exception in second go with it to r0_2.e0.
        Exception error = (Exception)second;
        com.applovin.impl.s0_2 target = (com.applovin.impl.s0_2)obj;
        com.applovin.impl.r0_2.e0((com.applovin.impl.s0_2.a_2)first, error, target);
    }

    @Override
    public void onDownloadComplete(File dest) throws ZipException {
        // first is the observer whose player supplies the context; second is the list of subtitle
        // sources.
        SubtitleDownloadObserver observer = (SubtitleDownloadObserver)first;
        // Throws NullPointerException right away if no observer was captured.
        observer.getClass();
        com.google.android.exoplayer2.util.Log.i("TAG","file download completed");
        ZipFile zipper = new ZipFile("subs.zip");
        Context context = observer.player;
        // Looks up an entry named by the full external path of subs.zip; when one is found it is
        // removed and nothing is extracted on this call.
        FileHeader subs = zipper.getFileHeader(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        if (subs != null) {
            zipper.removeFile(subs);
        } else {
            List<SubtitleSource> subtitleSources = (List<SubtitleSource>)second;
            // Only the first source's type picks the format, matched case sensitively; for
            // example, "ass" fails this test and takes the next branch.
            if (subtitleSources.get(0).getType() != null && !subtitleSources.get(0).getType().isEmpty() && subtitleSources.get(0).getType().equals("vtt")) {
                ZipFile zipper2 = new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                // Each header of the archive at the external path goes to the consumer together
                // with the downloaded file dest.
                zipper2.getFileHeaders().forEach(new VttUnzipConsumer2(observer, dest));
            } else if (subtitleSources.get(0).getType() != null && !subtitleSources.get(0).getType().isEmpty() && subtitleSources.get(0).getType().equals("ass")) {
                ZipFile zipper2 = new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                zipper2.getFileHeaders().forEach(new AssUnzipConsumer3(observer, dest));
            } else if (subtitleSources.get(0).getType() != null && !subtitleSources.get(0).getType().isEmpty() && subtitleSources.get(0).getType().equals("srt")) {
                ZipFile zipper2 = new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                zipper2.getFileHeaders().forEach(new SrtUnzipConsumer3(observer, dest));
            } else {
                // Reached for a null, empty or unrecognised type such as "VTT"; the user only sees
                // a short toast.
                Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
