package app.animedetails.listeners;

import android.view.View;

import com.obdaza.data.local.entity.Media;

/**
 * Play button of a details screen, by kind. 0: the anime details' share button shares the anime's
 * name and overview through the system chooser. 2: the movie details' play runs the movie's stream
 * gates (app.episode.actions.ActionClickListener: sign-in, stream enabled, premium, ads unlock,
 * web view countdown, watch-ads rules), which end in the screen's playMedia.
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
            case 0: {
                app.ads2.AppUtils.handleMediaAction((android.content.Context) target, media, null, "anime");
                break;
            }
            case 2: {
                new app.episode.actions.ActionClickListener(target, media, 2).onClick(view);
                break;
            }
            default:
                break;
        }
    }
}
