/*
 * Acts as one callback object for several unrelated interfaces, holding a single target and a kind
 * code; each interface method casts the target to the type its caller relies on. apply() handles
 * kind 1 on its own, and every other kind rebuilds the download list by filtering, mapping and
 * sorting it. accept() reports a failed bookmark add, and onFinished() registers the device once
 * its name lookup succeeds. A target of the wrong type throws ClassCastException only when the
 * matching method is called.
 */
package app.clicks;

import android.util.Log;

import app.ads2.DeviceIdHelper;
import app.download.filter.DownloadFilter;
import app.download.sort.DownloadItemComparator;
import app.download.ui.DownloadFilterState;
import app.download.ui.DownloadListViewModel;
import app.injection.AuthRepository;

import com.applovin.impl.g00;
import com.applovin.impl.tl_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.snackbar.Snackbar;
import com.obdaza.R;
import com.obdaza.ui.downloadmanager.ui.browser.BrowserActivity;
import com.obdaza.ui.settings.SettingsActivity;

import java.util.List;

public final class MultiTypeCallback implements com.jaredrummler.android.device.DeviceName.Callback, s.a_2, com.criteo.publisher.s_2.a_2, ListenerSet.Event, io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final Object target;

    public MultiTypeCallback(Object target, int kind) {
        this.kind = kind;

        this.target = target;
    }

    @Override
    public Object a_6() {
        return com.criteo.publisher.s_2.c((com.criteo.publisher.s_2) target);
    }

    @Override
    public void accept(Object object) {
        // The consumed value is always treated as an error, and the target as the browser screen.
        Throwable error = (Throwable) object;
        BrowserActivity browserActivity = (BrowserActivity) target;
        Log.e("BrowserActivity", Log.getStackTraceString(error));
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(browserActivity.rootView, R.string.browser_bookmark_add_failed, -1).show();
    }

    @Override
    public Object apply(Object object) {
        // Only kind 1 is handled on its own; every other kind, 0 included, takes the download-list
        // path.
        switch (kind) {
            case 1:
                return com.applovin.impl.sdk.ad.b_2.U((com.applovin.impl.sdk.ad.b_2) target, (tl_2) object);
            default:
                // Takes the full download list and returns a Single of the filtered, mapped and
                // sorted list.
                List list = (List) object;
                DownloadListViewModel viewModel = (DownloadListViewModel) target;
                io.reactivex.rxjava3.core.Observable source = io.reactivex.rxjava3.core.Observable.fromIterable(list);
                // Items are kept only if they pass both the status filter and the filter built
                // from the current filter state.
                DownloadFilter statusFilter = viewModel.statusFilter;
                java.util.Objects.requireNonNull(statusFilter, "predicate is null");
                io.reactivex.rxjava3.core.Observable filtered = source.filter(statusFilter);
                DownloadFilterState filterState = viewModel.filterState;
                g00 stateFilter = new g00(filterState, 10);
                io.reactivex.rxjava3.core.Observable filtered2 = filtered.filter(stateFilter);
                com.criteo.publisher.k0_2 mapper = new com.criteo.publisher.k0_2(10);
                io.reactivex.rxjava3.core.Observable mapped = filtered2.map(mapper);
                // The comparator is read when apply() runs, so each new list is sorted by
                // whichever order is set at that moment.
                DownloadItemComparator downloadItemComparator = viewModel.filterState.sortComparator;
                java.util.Objects.requireNonNull(downloadItemComparator, "sortFunction is null");
                // Items are gathered into one list, sorted by listSorter, then flattened and
                // collected again. An empty input yields an empty list.
                io.reactivex.rxjava3.core.Observable collected = mapped.toList().toObservable();
                io.reactivex.rxjava3.functions.Function sorter = io.reactivex.rxjava3.internal.functions.Functions.listSorter(downloadItemComparator);
                io.reactivex.rxjava3.core.Observable sorted = collected.map(sorter);
                return sorted.flatMapIterable(io.reactivex.rxjava3.internal.functions.Functions.identity()).toList();
        }
    }

    @Override
    public void invoke(Object object) {
        ((Player.Listener) object).onRenderedFirstFrame();
    }

    /**
     * Converts a time in microseconds to a sample number using the stream metadata held as the
     * target.
     */
    public long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) target).getSampleNumber(j);
    }

    @Override
    public void onFinished(com.jaredrummler.android.device.DeviceName.DeviceInfo result, Exception error) {
        // A failed or empty lookup is only logged, and the device is not registered.
        if (error != null || result == null) {
            Log.e("MultiTypeCallback", "Device name lookup failed", error);
            return;
        }
        UserAuthObserver2 observer = (UserAuthObserver2) this.target;
        // The looked-up name is sent as the third argument of createDevice, after the device id
        // and the model.
        String token = result.getName();
        SettingsActivity activity = observer.activity;
        AuthRepository repository = activity.sessionHelper;
        String deviceId = DeviceIdHelper.getDeviceId(activity);
        // The call runs on the computation scheduler, and VerificationObserver receives the result
        // on the main thread.
        repository.api.createDevice(deviceId, result.model, token).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new VerificationObserver());
    }
}
