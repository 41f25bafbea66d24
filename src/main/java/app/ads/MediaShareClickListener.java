/*
 * Builds a plain-text share from a movie's title and overview. It then opens the system chooser
 * from the details screen that owns the button.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

/**
 * Share button by kind. 2 (the only one created, by the movie details): shares the movie's title
 * and overview as text through the system chooser.
 */
public final class MediaShareClickListener implements View.OnClickListener {
    public final Object target;
    public final Media media;
    public final int kind;

    public MediaShareClickListener(Object target, Media media, int kind) {
        this.target = target;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // For kind 2 the target must be the details activity, or this cast fails.
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                String text = media.getTitle();
                // The overview is added after a blank line only when present. For example, title
                // "A" with overview "B" shares "A\n\nB"; otherwise only "A" is shared.
                if (media.getOverview() != null && !media.getOverview().isEmpty()) {
                    text = text + "\n\n" + media.getOverview();
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The title also serves as the subject and as the chooser's heading.
                intent.putExtra(Intent.EXTRA_SUBJECT, media.getTitle());
                intent.putExtra(Intent.EXTRA_TEXT, text);
                activity.startActivity(Intent.createChooser(intent, media.getTitle()));
                break;
            }
            // Any other kind does nothing on click.
            default:
                break;
        }
    }
}
