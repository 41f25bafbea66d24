package app.animedetails.listeners;

import android.view.View;

import com.applovin.impl.iv_2;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

/**
 * Play button of a details screen, by kind. 2: the movie details' play: a premium movie for a
 * user who is not premium offers the subscription (or a rewarded ad that unlocks this play),
 * anything else plays the movie.
 */
public final class MediaPlayClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Media media;

    public MediaPlayClickListener(int kind, Object target, Media media) {
        this.kind = kind;
        this.target = target;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                if (media.getPremium() == 1 && iv_2.b(activity.userRepository) != 1) {
                    activity.showSubscribeDialog(media, true);
                } else {
                    activity.playMedia(media);
                }
                break;
            }
            default:
                break;
        }
    }
}
