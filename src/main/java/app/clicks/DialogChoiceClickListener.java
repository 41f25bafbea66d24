/*
 * Reacts to a choice in a list dialog, where which is the index of the tapped entry. Action 0
 * saves the chosen aspect ratio and refreshes the label that shows it. Any other action treats the
 * index as a position in the media's download infos and routes by that entry: kind 1 opens an
 * embed screen, host type 1 first resolves the link asynchronously, and anything else starts the
 * player directly. Header and referer for the entry are written to shared static fields before
 * routing, so later stream requests read them from there.
 */
package app.clicks;

import android.content.DialogInterface;
import android.content.Intent;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.genres.Genre;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.player.activities.EmbedActivity;
import com.obdaza.ui.settings.SettingsActivity;

import app.ads.MediaSourceController;
import app.ads.QualitySelectCallback;
import app.ads2.AppConstants;
import app.extractor.VideoUrlResolver;
import playback.PlaybackRequest;
import prefs.SettingsRepository;

import java.util.ArrayList;
import prefs.ResolverKey;

public final class DialogChoiceClickListener implements DialogInterface.OnClickListener {
  public final int action;
  public final Object owner;
  public final Object payload;

  public DialogChoiceClickListener(int action, Object owner, Object payload) {
    this.action = action;
    this.owner = owner;
    this.payload = payload;
  }
  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (this.action) {
      case 0: {
        SettingsActivity activity = (SettingsActivity) this.owner;
        ArrayList<String> options = (ArrayList<String>) this.payload;
        // The option at the tapped index is stored, so which must be a valid index into the list
        // or get throws.
        activity.prefsEditor.putString("player_aspect_ratio", options.get(which)).apply();
        activity.prefs.getString("player_aspect_ratio", "default");
        // The label is built from the value read back from preferences, falling back to "default"
        // when the key is absent.
        activity.binding.aspectRatioValue.setText(String.format(activity.getString(R.string.current_aspect_ratio),
               activity.prefs.getString("player_aspect_ratio", "default")));
        dialog.dismiss();
        break;
      }
      default: {
        MediaSourceController msa = (MediaSourceController) this.owner;
        Media movie = (Media) this.payload;

        // Header and referer go into shared static fields when non-empty; otherwise those fields are
        // cleared so values from an earlier choice are not reused.
        if (movie.getDownloadInfos().get(which).getHeader() != null && !movie.getDownloadInfos().get(which).getHeader().isEmpty()) {
          AppConstants.streamHeader = movie.getDownloadInfos().get(which).getHeader();
        } else {
          AppConstants.streamHeader = null;
        }
        if (movie.getDownloadInfos().get(which).getReferer() != null && !movie.getDownloadInfos().get(which).getReferer().isEmpty()) {
          AppConstants.streamReferer = movie.getDownloadInfos().get(which).getReferer();
        } else {
          AppConstants.streamReferer = null;
        }

        // This loop leaves genreName set to the last genre's name, so genres Action then Drama
        // give Drama; with no genres the earlier value stays.
        for (Genre genre : movie.getGenres()) {
          msa.genreName = genre.getName();
        }
        if (movie.getDownloadInfos().get(which).getKind() == 1) {
          Intent intent = new Intent(msa.context, EmbedActivity.class);
          intent.putExtra("link", movie.getDownloadInfos().get(which).getLink());
          intent.putExtra("movie", movie);
          msa.context.startActivity(intent);
        } else {
          if (movie.getDownloadInfos().get(which).getHostType() == 1) {
            VideoUrlResolver sbExtractor = new VideoUrlResolver(msa.context);
            SettingsRepository settings = msa.settings;
            if (settings.getData().getStreamsbKey() != null && !ResolverKey.isMissing(settings)) {
              VideoUrlResolver.streamsbApiKey = settings.getData().getStreamsbKey();
            }
            VideoUrlResolver.apiBaseUrl = AppConstants.apiBaseUrl;
            // The callback receives the media and the index so it can go on with the same download
            // entry once the resolver returns.
            sbExtractor.listener = new QualitySelectCallback(msa, movie, which);
            sbExtractor.resolve(movie.getDownloadInfos().get(which).getLink());
          } else {
            // The position is passed as "0", so this path starts playback from the beginning, and
            // the genre comes from the loop above; msa.context must be an EasyPlexMainPlayer,
            // because the request is handed over through that cast.
            PlaybackRequest r = PlaybackRequest.create(
                    movie.getId(),
                    null,
                    movie.getDownloadInfos().get(which).getServerId(),
                    "0",
                    movie.getTitle(),
                    movie.getDownloadInfos().get(which).getLink(),
                    movie.getOverview(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    movie.getRating(),
                    movie.getDownloadInfos().get(which).getQuality(),
                    movie.getReleaseYear(),
                    movie.getRuntime(),
                    movie.getCountry(),
                    movie.getLanguage(),
                    msa.genreName,
                    null,
                    movie.getCategory(),
                    movie.getDownloadInfos().get(which).getSubtitleUrl(),
                    movie.getDownloadInfos().get(which).getAudioUrl(),
                    movie.getDownloadInfos().get(which).getExtra()
            );
            ((EasyPlexMainPlayer) msa.context).startExclusivePlaybackIntent(r);
          }
        }
        break;
      }
    }
  }
}
