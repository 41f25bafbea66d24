package adapters;

import com.obdaza.data.local.entity.Media;

import app.episode.actions.FeaturedAdapter;
import io.reactivex.rxjava3.functions.Consumer;

/** The featured stream's media, fetched for a featured page: it opens the stream's title. */
public final class FeaturedConsumer implements Consumer<Media> {
    public final FeaturedAdapter.FeaturedHolder holder;

    public FeaturedConsumer(FeaturedAdapter.FeaturedHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Media media) {
        holder.onLoadStreaming(media);
    }
}
