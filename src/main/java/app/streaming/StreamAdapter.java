package app.streaming;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import repository.MediaRepository;

/**
 * The user's local list of streaming channels: removals run off the main thread and their handles
 * stay with the adapter.
 */
public class StreamAdapter {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MediaRepository mediaRepository;

    public StreamAdapter(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    /** A channel row of the list. */
    public static class StreamViewHolder extends RecyclerView.ViewHolder {
        public final StreamAdapter adapter;

        public StreamViewHolder(StreamAdapter adapter, @NonNull View itemView) {
            super(itemView);
            this.adapter = adapter;
        }
    }
}
