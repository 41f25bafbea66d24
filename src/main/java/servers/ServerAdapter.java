package servers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.MediaItems2;
import app.injection.AuthRepository;
import data.status.WatchlistResponse;
import episodes.MediaItem2;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import prefs.ContentManager;
import prefs.SettingsRepository;

/**
 * The episodes of a title as rows with a favourite button (AdClickListener, MultiClickListener):
 * signed in with online lists on, the title goes to the user's online list; otherwise the row's
 * episode is recorded as a download and loaded, with the row's progress shown meanwhile.
 */
public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ServerViewHolder> {
    public final Context context;
    public final SettingsRepository settings;
    /** The signed-in session (its token is null when signed out). */
    public final UserSession userRepository;
    public final AuthRepository repository;
    /** The backend calls of the rows' buttons. */
    public final Components appComponent;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The rows' episodes. */
    public final List<MediaItem2> mContent = new ArrayList<>();
    /** The server the episodes are played from. */
    public Object server;
    /** The recorded downloads by episode id. */
    public final DownloadIds dataBase = new DownloadIds();
    public final List<MediaItems2> files = new ArrayList<>();
    /** Loads a row's episode once its download is recorded. */
    public EpisodeLoader streamSourceLoader = (position, binding, media, progress, file) -> progress.setVisibility(View.GONE);

    public ServerAdapter(Context context, SettingsRepository settings, ContentManager tokens, AuthRepository repository) {
        this.context = context;
        this.settings = settings;
        this.userRepository = new UserSession(tokens);
        this.repository = repository;
        this.appComponent = new Components(repository);
    }

    @NonNull
    @Override
    public ServerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServerViewHolder(new RowBinding(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ServerViewHolder holder, int position) {
        holder.binding.title.setText(mContent.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mContent.size();
    }

    /** A row: the episode's name, its favourite button and its download progress. */
    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final ServerAdapter adapter = ServerAdapter.this;
        public final RowBinding binding;
        public final ProgressBar digitsProgressView;

        public ServerViewHolder(RowBinding binding) {
            super(binding.root);
            this.binding = binding;
            this.digitsProgressView = binding.progress;
        }
    }

    /** A row's views. */
    public static final class RowBinding {
        public final LinearLayout root;
        public final TextView title;
        public final ImageButton favButton;
        public final ProgressBar progress;

        public RowBinding(Context context) {
            root = new LinearLayout(context);
            title = new TextView(context);
            favButton = new ImageButton(context);
            progress = new ProgressBar(context);
            progress.setVisibility(View.GONE);
            root.addView(title);
            root.addView(favButton);
            root.addView(progress);
        }
    }

    /** The signed-in session: getSession().getToken() is the access token, null when signed out. */
    public static final class UserSession {
        public final ContentManager tokens;

        public UserSession(ContentManager tokens) {
            this.tokens = tokens;
        }

        public UserSession getSession() {
            return this;
        }

        public String getToken() {
            return tokens.getToken().getAccessToken();
        }
    }

    /** The rows' backend calls (authRepository: adding a title to the user's online list). */
    public static final class Components {
        public final Components authRepository = this;
        public final AuthRepository repository;

        public Components(AuthRepository repository) {
            this.repository = repository;
        }

        /** Adds the title to the signed-in user's list (the token is sent by the client itself). */
        public Observable<WatchlistResponse> addToWatchlist(String id, String token) {
            return repository.api.addMovieToFavorites(id);
        }
    }

    /** The recorded episode downloads by episode id. */
    public static final class DownloadIds {
        public final Map<String, MediaItems2> ids = new HashMap<>();

        public synchronized void saveDownloadId(String episodeId, MediaItems2 file) {
            ids.put(episodeId, file);
        }
    }

    /** Loads a row's episode after its download was recorded. */
    public interface EpisodeLoader {
        void loadEpisode(int position, RowBinding binding, Media episode, View progress, MediaItems2 file);
    }
}
