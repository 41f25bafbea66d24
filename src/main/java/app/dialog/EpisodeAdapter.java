/*
 * A RecyclerView adapter over a list of History entries, each shown in an item_media_base cell
 * with its title and cover. Tapping a cell runs StreamActionHandler.saveHistory, which picks a
 * request by the entry's type, subscribes on the io scheduler and delivers on the main thread. It
 * then either takes the first server or shows a chooser, as the settings decide. Every
 * subscription goes into the adapter's CompositeDisposable, which is cleared when the adapter
 * detaches from its RecyclerView. The static play helpers all end in startPlayer.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cast.CastSessions;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MediaItemBaseBinding;
import app.injection.AppComponent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import prefs.SettingsRepository;
import prefs.TokenManager;
import repository.MediaRepository;
import responses.CommentsResponse;

/**
 * The home screen's row of watched episodes (the history): one MediaItemBaseBinding cell per
 * entry with its cover, title and resume progress; a tap plays the entry's stream (after a
 * rewarded ad or the video-before-ads page when the settings ask for one).
 */
public class EpisodeAdapter extends StreamResolver {
    public SharedPreferences prefs;
    /**
     * The constructor sets userRepository and authManager to the same object, and settings and
     * settingsRepository to the same object.
     */
    public SettingsRepository userRepository;
    public SettingsRepository authManager;
    public SettingsRepository settingsRepository;
    public AppComponent appComponent;
    public AppComponent mediaRepository;
    /**
     * The constructor does not set animeRepository, yet saveHistory reads it, so it must be
     * assigned before any cell is tapped.
     */
    public MediaRepository animeRepository;
    public TokenManager tokenManager;
    public Fragment homeFragment;
    public MaxRewardedAd appLovinAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseAd;
    public CountDownTimer adTimer;
    public boolean webLoaded;
    public String userAgent;
    public Media media;
    /**
     * Holds every request a cell starts; it is cleared on detach, not disposed, so it can take new
     * requests if the adapter is attached again.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Backs getItemCount and onBindViewHolder; only submitItems changes it.
     */
    public final List<History> items = new ArrayList<>();

    /**
     * context and settings are assigned here but declared in StreamResolver.
     */
    public EpisodeAdapter(Context context, SettingsRepository settings, SettingsRepository userRepository, SharedPreferences prefs, Fragment homeFragment) {
        this.context = context;
        this.settings = settings;
        this.settingsRepository = settings;
        this.userRepository = userRepository;
        this.authManager = userRepository;
        this.prefs = prefs;
        this.homeFragment = homeFragment;
    }

    /** Replaces the shown entries. */
    public void submitItems(List<History> histories) {
        // A null list empties the row instead of throwing; notifyDataSetChanged rebinds every cell
        // because no diff is computed.
        items.clear();
        if (histories != null) items.addAll(histories);
        notifyDataSetChanged();
    }

    /** Sends the picked link of a watched entry to the cast device. */
    public static void castStream(EpisodeAdapter adapter, CommentsResponse source, String url, CastSession session, android.app.Dialog dialog, History history) {
        // The dialog is not passed on. It is dismissed here after the cast call returns, and a
        // null dialog is skipped.
        StreamResolver.castStream(adapter, source, url, session, null, history);
        if (dialog != null) dialog.dismiss();
    }

    /** The cell layout (item_media_base). */
    public static MediaItemBaseBinding inflateCell(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false so RecyclerView can add the view itself; startEpisode passes a
        // null parent, so the view gets no layout params from a parent.
        return new app.databinding.MediaItemBaseBindingImpl(inflater.inflate(com.obdaza.R.layout.item_media_base, parent, false));
    }

    @NonNull
    @Override
    public StreamActionHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StreamActionHandler(this, inflateCell(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull StreamActionHandler holder, int position) {
        // position indexes items directly, so items must not change without a notify call.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        // Disposing the pending loads stops their results from reaching cells that are no longer
        // shown.
        disposables.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /** One watched entry's cell. */
    public static class StreamActionHandler extends StreamResolver.ResolverListener {
        /** Where playback starts in the picked stream, and the last source index offered. */
        public static int startPosition;
        /**
         * Both positions are static, so every cell of every adapter shares one value.
         */
        public static int lastPosition;
        /**
         * adapter, outer, owner and controller all refer to the same EpisodeAdapter.
         */
        public final EpisodeAdapter adapter;
        public final EpisodeAdapter outer;
        public final EpisodeAdapter owner;
        public final EpisodeAdapter controller;
        public final MediaItemBaseBinding holder;
        public History history;
        /** The dialog the row has open (player choice), closed once casting starts. */
        public android.app.Dialog dialog;

        public StreamActionHandler(EpisodeAdapter adapter, @NonNull MediaItemBaseBinding binding) {
            super(adapter, binding);
            this.adapter = adapter;
            this.outer = adapter;
            this.owner = adapter;
            this.controller = adapter;
            this.holder = binding;
        }

        public void bind(History entry) {
            history = entry;
            holder.titleText.setText(entry.getTitle());
            com.bumptech.glide.Glide.with(adapter.context).load(entry.getPosterPath()).into(holder.coverImage);
            // The click closure captures this entry, and each bind replaces the listener, so a
            // recycled cell always acts on its newest entry.
            holder.rootLayout.setOnClickListener(v -> saveHistory(entry));
        }

        /**
         * Plays the entry: the servers of the movie, or of the episode, are loaded and offered (the
         * first one is taken when the settings' server dialog is off).
         */
        public void saveHistory(History entry) {
            if (entry == null) return;
            repository.MediaRepository repo = adapter.animeRepository;
            // The API key is read from the settings on each tap, so a settings change applies to
            // the next tap.
            String key = adapter.settings.getSettings().getApiKey();
            // Type "0" loads the media detail and offers the server names of its videos through a
            // StreamSelectListener2; every other type goes to the episode branch.
            if ("0".equals(entry.getType())) {
                adapter.disposables.add(repo.api.getMediaDetail(entry.getId(), key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(media -> offerServers(media.getVideos().stream().map(v -> v.getServer()).toArray(String[]::new), new StreamSelectListener2(
                                new MediaStreamAdapter.ViewHolder.MediaHandler((MediaStreamAdapter.ViewHolder) this, entry), media, CastSessions.current(adapter.context), entry)),
                                e -> android.widget.Toast.makeText(adapter.context, e.getMessage(), android.widget.Toast.LENGTH_SHORT).show()));
            } else {
                // Type "anime" requests the episode by episodeTmdb and any other type by
                // episodeId. Both offer the server names of the response's first item, so the
                // response needs at least one item. A failure shows the throwable's message as a
                // short toast.
                adapter.disposables.add(("anime".equals(entry.getType()) ? repo.api.getAnimeEpisodeShow(entry.episodeTmdb, key) : repo.getEpisodeStreams(entry.episodeId))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(source -> offerServers(source.getItems().get(0).getVideos().stream().map(v -> v.getServer()).toArray(String[]::new),
                                new ServerSelectListener(new StreamResolver.ResolverListener.DetailsBinding(this, entry), source, entry)),
                                e -> android.widget.Toast.makeText(adapter.context, e.getMessage(), android.widget.Toast.LENGTH_SHORT).show()));
            }
        }

        void offerServers(String[] servers, DialogInterface.OnClickListener pick) {
            // Any setting other than 1 skips the chooser: the listener is called at once with
            // index 0, the first server, and a new Dialog that is never shown.
            if (adapter.settings.getSettings().getServerDialogSelection() != 1) {
                pick.onClick(new android.app.Dialog(adapter.context), 0);
                return;
            }
            // With setting 1 the servers are listed by name, and the tapped row's index goes to
            // the same listener.
            new AlertDialog.Builder(adapter.context, com.obdaza.R.style.MyAlertDialogTheme).setTitle(com.obdaza.R.string.source_quality)
                    .setCancelable(true).setItems(servers, pick).show();
        }

        @Override
        public void onRewardCompleted(History history) {
            // After a reward the entry is loaded and its servers are offered again from the start.
            saveHistory(history);
        }

        /**
         * This helper and the five after it forward only history, url and index to startPlayer.
         */
        public static void loadStream(StreamActionHandler handler, CommentsResponse source, History history, int index, String url) {
            handler.startPlayer(history, url, index);
        }

        public static void playEpisodeStream(StreamActionHandler handler, Media media, int index, History history, String url) {
            handler.startPlayer(history, url, index);
        }

        public static void playFromResponse(StreamActionHandler handler, CommentsResponse source, History history, int index, String url) {
            handler.startPlayer(history, url, index);
        }

        public static void resolveAndPlay(StreamActionHandler handler, CommentsResponse source, History history, int index, String url) {
            handler.startPlayer(history, url, index);
        }

        public static void playFromHistory(StreamActionHandler handler, Media media, int index, History history, String url) {
            handler.startPlayer(history, url, index);
        }

        public static void playSource(StreamActionHandler handler, CommentsResponse source, History history, int index, String url) {
            handler.startPlayer(history, url, index);
        }

        public static void startEpisode(EpisodeAdapter adapter, Object episode, History history, int index, String title) {
            // Builds a cell that is never attached to the list and runs the reward-completed path
            // for history, which loads and offers its servers.
            new StreamActionHandler(adapter, inflateCell(LayoutInflater.from(adapter.context), null)).onRewardCompleted(history);
        }

        /** The row's pending action after its details or links load. */
        public static class HistoryEntryHolder extends LinkHost {
            /**
             * HistoryEntryHolder and its two subclasses pass handler and history straight up to
             * LinkHost.
             */
            public HistoryEntryHolder(StreamActionHandler handler, History history) { super(handler, history); }
        }

        public static class EpisodeActionHost extends HistoryEntryHolder {
            public EpisodeActionHost(StreamActionHandler handler, History history) { super(handler, history); }
        }

        public static class DetailsBinding extends HistoryEntryHolder {
            public DetailsBinding(StreamActionHandler handler, History history) { super(handler, history); }
        }
    }
}
