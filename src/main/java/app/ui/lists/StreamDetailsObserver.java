/*
 * Starts the streaming details screen once a stream's Media arrives. Each observer is tied to one
 * list row's holder and builds its intent from that row's context.
 */
package app.ui.lists;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.streaming.StreamingetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Opens the streaming details screen for the loaded stream; a failed load opens nothing. */
public final class StreamDetailsObserver implements Observer<Media> {
    public final StreamListAdapter.ViewHolder holder;

    public StreamDetailsObserver(StreamListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Media media) {
        // The row's item view supplies the context, so the screen is started from whatever
        // activity hosts the list.
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(context, StreamingetailsActivity.class);
        // The loaded Media travels under the "movie" key.
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
