/*
 * Connects an inflated player screen to its typed binding in two stages. First, mapBindings walks
 * the tree once and fills a 54-slot array for the ids in the static table, and the private
 * constructor casts slots 1 to 53 into the base constructor's parameters in order. Then the
 * remaining panels, buttons and lists, which the table does not cover, are looked up one by one
 * with findViewById. Only after both stages is the root tagged and invalidateAll called. The
 * single pass this schedules clears the dirty flags, and nothing sets them again, because the
 * layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdaza.R;

/**
 * Binding of activity_easyplex_player (the player screen): its views are found by the ids below\n(slot 0 is the root). The layout has no binding expressions; viewModel is a plain field.
 */
public final class VideoPlayerBindingImpl extends VideoPlayerBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the slot the constructor reads, from 1 for playerFrame up to 53 for
        // trailerCard. Adding a view means a new slot here, a larger array size in the public
        // constructor and a matching argument in the base constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerFrame, 1);
        sViewsWithIds.put(R.id.controlsContainer, 2);
        sViewsWithIds.put(R.id.playImage, 3);
        sViewsWithIds.put(R.id.rewindIcon, 4);
        sViewsWithIds.put(R.id.forwardIcon, 5);
        sViewsWithIds.put(R.id.nextIcon, 6);
        sViewsWithIds.put(R.id.previousIcon, 7);
        sViewsWithIds.put(R.id.fullscreenIcon, 8);
        sViewsWithIds.put(R.id.currentTimeText, 9);
        sViewsWithIds.put(R.id.totalTimeText, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.posterImage, 12);
        sViewsWithIds.put(R.id.sourcesContainer, 13);
        sViewsWithIds.put(R.id.topBar, 14);
        sViewsWithIds.put(R.id.qualityFrame, 15);
        sViewsWithIds.put(R.id.subtitleFrame, 16);
        sViewsWithIds.put(R.id.speedFrame, 17);
        sViewsWithIds.put(R.id.volumeFrame, 18);
        sViewsWithIds.put(R.id.brightnessFrame, 19);
        sViewsWithIds.put(R.id.lockFrame, 20);
        sViewsWithIds.put(R.id.castFrame, 21);
        sViewsWithIds.put(R.id.settingsFrame, 22);
        sViewsWithIds.put(R.id.bottomBar, 23);
        sViewsWithIds.put(R.id.episodeText, 24);
        sViewsWithIds.put(R.id.nextEpisodeContainer, 25);
        sViewsWithIds.put(R.id.seekBarLayout, 26);
        sViewsWithIds.put(R.id.qualitySpinner, 27);
        sViewsWithIds.put(R.id.overlayFrame, 28);
        sViewsWithIds.put(R.id.speedSpinner, 29);
        sViewsWithIds.put(R.id.infoCard, 30);
        sViewsWithIds.put(R.id.sourceList, 31);
        sViewsWithIds.put(R.id.subtitleList, 32);
        sViewsWithIds.put(R.id.qualityList, 33);
        sViewsWithIds.put(R.id.seasonList, 34);
        sViewsWithIds.put(R.id.speedList, 35);
        sViewsWithIds.put(R.id.chapterList, 36);
        sViewsWithIds.put(R.id.castLayout, 37);
        sViewsWithIds.put(R.id.subtitleSpinner, 38);
        sViewsWithIds.put(R.id.gestureContainer, 39);
        sViewsWithIds.put(R.id.languageSpinner, 40);
        sViewsWithIds.put(R.id.errorText, 41);
        sViewsWithIds.put(R.id.playerView, 42);
        sViewsWithIds.put(R.id.loadingFrame, 43);
        sViewsWithIds.put(R.id.bufferingFrame, 44);
        sViewsWithIds.put(R.id.speedText, 45);
        sViewsWithIds.put(R.id.volumeText, 46);
        sViewsWithIds.put(R.id.hintFrame, 47);
        sViewsWithIds.put(R.id.brightnessText, 48);
        sViewsWithIds.put(R.id.lockText, 49);
        sViewsWithIds.put(R.id.webView, 50);
        sViewsWithIds.put(R.id.adWebView, 51);
        sViewsWithIds.put(R.id.thumbnailImage, 52);
        sViewsWithIds.put(R.id.trailerCard, 53);
    }

    /** One bit per variable; the highest bit: everything is invalid. */
    private long mDirtyFlags = -1L;

    public VideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is the highest slot, 53, plus slot 0 for the root; the array must be large enough to
        // hold index 53.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, null, sViewsWithIds));
    }

    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order exactly. A view of another type
        // at one of these ids, such as a plain view where a spinner or the player view is
        // expected, throws ClassCastException here. An id absent from the tree passes null.
        super(bindingComponent, root,
                (FrameLayout) bindings[1],
                (LinearLayout) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (com.obdaza.util.GridItemImageView) bindings[12],
                (LinearLayout) bindings[13],
                (RelativeLayout) bindings[14],
                (FrameLayout) bindings[15],
                (FrameLayout) bindings[16],
                (FrameLayout) bindings[17],
                (FrameLayout) bindings[18],
                (FrameLayout) bindings[19],
                (FrameLayout) bindings[20],
                (FrameLayout) bindings[21],
                (FrameLayout) bindings[22],
                (RelativeLayout) bindings[23],
                (TextView) bindings[24],
                (LinearLayout) bindings[25],
                (RelativeLayout) bindings[26],
                (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[27],
                (FrameLayout) bindings[28],
                (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[29],
                (androidx.cardview.widget.CardView) bindings[30],
                (androidx.recyclerview.widget.RecyclerView) bindings[31],
                (androidx.recyclerview.widget.RecyclerView) bindings[32],
                (androidx.recyclerview.widget.RecyclerView) bindings[33],
                (androidx.recyclerview.widget.RecyclerView) bindings[34],
                (androidx.recyclerview.widget.RecyclerView) bindings[35],
                (androidx.recyclerview.widget.RecyclerView) bindings[36],
                (RelativeLayout) bindings[37],
                (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[38],
                (LinearLayout) bindings[39],
                (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[40],
                (TextView) bindings[41],
                (com.obdaza.ui.player.views.EasyPlexPlayerView) bindings[42],
                (FrameLayout) bindings[43],
                (FrameLayout) bindings[44],
                (TextView) bindings[45],
                (TextView) bindings[46],
                (FrameLayout) bindings[47],
                (TextView) bindings[48],
                (TextView) bindings[49],
                (android.webkit.WebView) bindings[50],
                (android.webkit.WebView) bindings[51],
                (com.obdaza.util.GridItemImageView) bindings[52],
                (androidx.cardview.widget.CardView) bindings[53]);
        // The panels and frames the player adds to the layout, found by id.
        adViewContainer = root.findViewById(R.id.adViewContainer);
        // findViewById searches the root and its descendants and returns the first view with the
        // id, or null when none exists. Any of these fields can therefore be null if the layout
        // lacks that panel.
        videoTitle = root.findViewById(R.id.videoTitle);
        subtitleText = root.findViewById(R.id.subtitleText);
        seasonTitle = root.findViewById(R.id.seasonTitle);
        genreTitle = root.findViewById(R.id.genreTitle);
        mediaOverlay = root.findViewById(R.id.mediaOverlay);
        upNextLayout = root.findViewById(R.id.upNextLayout);
        serversLayout = root.findViewById(R.id.serversLayout);
        closeServers = root.findViewById(R.id.closeServers);
        // Each lookup is a separate tree walk, unlike the single walk mapBindings makes for the
        // table's ids. These lookups run once, here in the constructor, and are not repeated by
        // rebinds.
        streamsRecyclerView = root.findViewById(R.id.streamsRecyclerView);
        moviesLayout = root.findViewById(R.id.moviesLayout);
        moviesRefresh = root.findViewById(R.id.moviesRefresh);
        closeMovies = root.findViewById(R.id.closeMovies);
        genreFilterSpinner = root.findViewById(R.id.genreFilterSpinner);
        seriesLayout = root.findViewById(R.id.seriesLayout);
        seriesRefresh = root.findViewById(R.id.seriesRefresh);
        closeSeries = root.findViewById(R.id.closeSeries);
        genresSpinner = root.findViewById(R.id.genresSpinner);
        seriesRecyclerView = root.findViewById(R.id.seriesRecyclerView);
        // episodesRecyclerView and episodesRecycler are looked up under different ids, so they can
        // point to different views.
        episodesRecyclerView = root.findViewById(R.id.episodesRecyclerView);
        genresLayout = root.findViewById(R.id.genresLayout);
        closeGenres = root.findViewById(R.id.closeGenres);
        genresButton = root.findViewById(R.id.genresButton);
        genreSpinner = root.findViewById(R.id.genreSpinner);
        subtitlesLayout = root.findViewById(R.id.subtitlesLayout);
        closeSubtitles = root.findViewById(R.id.closeSubtitles);
        episodesRecycler = root.findViewById(R.id.episodesRecycler);
        streamingLayout = root.findViewById(R.id.streamingLayout);
        streamingRefresh = root.findViewById(R.id.streamingRefresh);
        closeStreaming = root.findViewById(R.id.closeStreaming);
        relatedRecycler = root.findViewById(R.id.relatedRecycler);
        relatedList = root.findViewById(R.id.relatedList);
        optionsLayout = root.findViewById(R.id.optionsLayout);
        optionSubtitles = root.findViewById(R.id.optionSubtitles);
        optionAudio = root.findViewById(R.id.optionAudio);
        optionQuality = root.findViewById(R.id.optionQuality);
        optionClose = root.findViewById(R.id.optionClose);
        // The table above holds no bottomSheet id, so this lookup is the only source of that
        // field.
        bottomSheet = root.findViewById(R.id.bottomSheet);
        overlayView = root.findViewById(R.id.overlayView);
        errorLayout = root.findViewById(R.id.errorLayout);
        controlsOverlay = root.findViewById(R.id.controlsOverlay);
        resumeButton = root.findViewById(R.id.resumeButton);
        actionButton = root.findViewById(R.id.actionButton);
        playNextButton = root.findViewById(R.id.playNextButton);
        // Tagging comes after every field is set, so code that gets this binding back from the
        // root finds all lookups already done.
        root.setTag(null);
        setRootTag(root);
        // Replaces the -1 from field initialisation with 0x1 and schedules the first pass;
        // hasPendingBindings reports true until executeBindings resets the flags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: any earlier flag value is replaced by the single
        // invalidate bit.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every call returns false and the value is
        // dropped, including a view model passed by id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change can mark this binding dirty.
        return false;
    }

    /** The layout has no binding expressions: a pass clears the dirty flags. */
    @Override
    protected void executeBindings() {
        // The lock matches the one in invalidateAll and hasPendingBindings, so a reset here and a
        // concurrent invalidate cannot interleave mid-write.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
