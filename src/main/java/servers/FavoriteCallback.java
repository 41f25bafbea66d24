/*
 * Observes one row's add-to-list request. It puts its subscription into the adapter's
 * CompositeDisposable, so clearing that ends the request. On each answer it toasts added_mylist,
 * and on failure it sets the row's favourite button enabled.
 */
package servers;

import android.widget.Toast;

import com.obdaza.R;

import data.status.WatchlistResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** The answer of adding a row's title to the online list: a toast says it was added. */
public final class FavoriteCallback implements Observer<WatchlistResponse> {
    public final ServerAdapter.ServerViewHolder holder;

    public FavoriteCallback(ServerAdapter.ServerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        holder.adapter.disposables.add(d);
    }

    @Override
    public void onNext(WatchlistResponse response) {
        Toast.makeText(holder.adapter.context, R.string.added_mylist, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        holder.binding.favButton.setEnabled(true);
    }

    @Override
    public void onComplete() {
    }
}
