/*
 * Opens the details screen for each featured item the load emits, using its id, lowercased type,
 * title and poster. The subscription goes into the adapter's composite disposable, so clearing
 * that disposable cancels it. A failure is only logged.
 */
package app.episode.actions;

import com.obdaza.data.model.featureds.Featured;

import adapters.MediaActions;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

/** Opens the details screen of a featured title once it is loaded (the featured row's tap). */
public final class FeaturedCallback implements Observer<Featured> {
    public final FeaturedAdapter.FeaturedHolder holder;

    public FeaturedCallback(FeaturedAdapter.FeaturedHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        holder.adapter.compositeDisposable.add(d);
    }

    @Override
    public void onNext(Featured featured) {
        // Locale.ROOT keeps the lowercasing the same whatever the device language; a null type is
        // passed on as null.
        String type = featured.getType() == null ? null : featured.getType().toLowerCase(java.util.Locale.ROOT);
        MediaActions.openDetails(holder.itemView.getContext(), String.valueOf(featured.getItemId()), type,
                featured.getTitle(), featured.getPosterPath());
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Featured title not loaded");
    }

    @Override
    public void onComplete() {
    }
}
