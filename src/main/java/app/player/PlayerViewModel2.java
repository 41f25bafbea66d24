/*
 * Keeps the observable state a player screen binds to in step with an ExoPlayer and forwards user
 * actions to a PlayerController. Player events update playState and playing and trigger
 * updateProgress, which copies position, duration and buffer into observable fields. While the
 * controller is active and playback should advance, updateProgress reposts itself through a
 * one-second tick on the main looper. attachPlayer must run before the player-driven methods have
 * anything to act on, and update must run before the request-based getters return real values. A
 * seek bar sets isSeeking, which freezes the position fields while the user drags.
 */
package app.player;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.applovin.impl.adview.v_2;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.obdaza.EasyPlexApp;
import com.obdaza.R;
import com.obdaza.ui.player.views.EasyPlexPlayerView;

import java.util.List;
import java.util.Objects;
import java.util.Observable;

import app.ads2.AppUtils;
import app.ads2.FadeListener;
import app.helper.PlayerHelper;
import playerenums.PlayerMode;
import playback.PlaybackRequest;

import org.jetbrains.annotations.NotNull;

import ui.PlayerController;
import ui.PlayerState;

/**
 * Bound views read the observable fields. Player events arrive through the Player.Listener
 * overrides, and seek-bar drags arrive through the SeekBar.OnSeekBarChangeListener overrides.
 */
public final class PlayerViewModel2 extends Observable implements PlayerState, Player.Listener, SeekBar.OnSeekBarChangeListener {

    /**
     * True from onStartTrackingTouch until onStopTrackingTouch. While it is true, updateProgress
     * leaves the position, duration, buffer and text fields at their last values, but it still
     * ticks the controller.
     */
    public boolean isSeeking;
    /**
     * Written only by onVideoSizeChanged as the displayed width divided by the height, and 1 when
     * the height is 0.
     */
    public float videoAspectRatio;
    /**
     * toggleControls clears controlsLocked whenever it hides the controls, and showUnlockButton
     * sets the lock. A null value counts as hidden.
     */
    public final ObservableField<Boolean> controlsVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> controlsLocked = new ObservableField<>(false);

    public final UiValue<Integer> progress = new UiValue<>(0);
    public final ObservableField<String> title = new ObservableField<>();
    /** The media's country, language, category, separate audio link and extra note, when known. */
    public final ObservableField<String> country = new ObservableField<>();
    public final ObservableField<String> language = new ObservableField<>();
    public final ObservableField<String> category = new ObservableField<>();
    public final ObservableField<String> audioUrl = new ObservableField<>();
    public final ObservableField<String> extra = new ObservableField<>();
    public final ObservableField<String> sourceUrl = new ObservableField<>();


    public final UiValue<Integer> bufferProgress = new UiValue<>(0);
    /**
     * Holds one of the Player.STATE_ constants. updateProgress reads it to decide whether to
     * schedule the next tick, so every callback that changes it also calls updateProgress.
     */
    public final ObservableInt playState = new ObservableInt(Player.STATE_IDLE);
    /**
     * Follows playWhenReady, from setPlaying and onPlayerStateChanged. It reflects the wish to
     * play, so it can be true while the player is still buffering.
     */
    public final ObservableBoolean playing = new ObservableBoolean(false);

    public final ObservableBoolean fullscreen = new ObservableBoolean(false);


    /**
     * The default speed text comes from a string resource through the application context, which
     * must exist before this object is constructed.
     */
    public final ObservableField<String> speedLabel = new ObservableField<>(EasyPlexApp.appContext.getString(R.string.speed_normal));

    public final ObservableBoolean isLive = new ObservableBoolean(false);
    public final UiValue<Float> volumeLevel = new UiValue<>(0f);
    public final ObservableField<String> videoTitle = new ObservableField<>("");
    public final ObservableField<String> currentTime = new ObservableField<>("");
    public final ObservableField<String> durationText = new ObservableField<>("");
    public final ObservableField<String> remainingTime = new ObservableField<>("");
    public final ObservableField<String> serverName = new ObservableField<>("");

    public final ObservableField<String> lastError = new ObservableField<>("");
    public final ObservableField<String> qualityLabel = new ObservableField<>("");
    public final ObservableField<String> subtitleLabel = new ObservableField<>("");
    public final ObservableInt bufferedPercent = new ObservableInt();

    public final ObservableField<Uri> posterUri = new ObservableField<>();
    /**
     * This is a different field from subtitleLabel: setSubtitlesLabel writes this one, and
     * setSubtitleLabel writes the other.
     */
    public final ObservableField<String> subtitlesLabel = new ObservableField<>(EasyPlexApp.appContext.getString(R.string.player_substitles));
    public final ObservableField<String> addToListLabel = new ObservableField<>(EasyPlexApp.appContext.getString(R.string.add_to_my_list_player));
    public final ObservableField<String> selectSubsLabel = new ObservableField<>(EasyPlexApp.appContext.getString(R.string.select_subs_player));
    public final ObservableField<String> subtitleText = new ObservableField<>("");
    public final ObservableField<String> episodeName = new ObservableField<>("");
    public final ObservableField<String> year = new ObservableField<>("");
    public final ObservableField<String> description = new ObservableField<>("");
    public final ObservableField<String> posterPath = new ObservableField<>("");
    public final ObservableField<Boolean> isAutoPlay  = new ObservableField<>(false);
    public final ObservableField<String> episodeLabel = new ObservableField<>("");

    public final ObservableField<String> overlayText = new ObservableField<>();


    public  PlayerController playerController;
    public PlayerHelper playerHelper;

    public final ObservableField<String> thumbnailUrl = new ObservableField<>("");
    public final ObservableField<Uri> thumbnailUri = new ObservableField<>();
    /**
     * positionMs, durationMs and bufferedMs are written only by updateProgress, and only while no
     * drag is in progress.
     */
    public final ObservableField<Long> durationMs = new ObservableField<>(0L);
    public final ObservableField<Long> positionMs = new ObservableField<>(0L);
    public final ObservableField<Long> bufferedMs = new ObservableField<>(0L);
    /**
     * Despite its name, updateProgress fills this with the remaining time (duration minus
     * position), not the total length.
     */
    public final ObservableField<String> durationLabel = new ObservableField<>("");
    public final ObservableField<String> positionText = new ObservableField<>("");

    public final ObservableField<Boolean> isSeekEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> isFavorite = new ObservableField<>(false);
    public final ObservableField<String> streamUrl = new ObservableField<>("");
    public final ObservableField<Boolean> isSubtitleEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> isCastConnected = new ObservableField<>(false);
    public final ObservableField<Boolean> isAutoRotate = new ObservableField<>(false);
    public final ObservableField<String> aspectRatioLabel = new ObservableField<>("4:3");
    public final ObservableField<String> subtitleUrl = new ObservableField<>("");
    public final ObservableField<String> videoUrl = new ObservableField<>("");
    public final ObservableInt selectedTrackIndex = new ObservableInt();
    public final ObservableField<Boolean> isSubtitleVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> isSkipIntro = new ObservableField<>(false);
    public final ObservableField<Boolean> isEpisodeEnded = new ObservableField<>(false);
    public final ObservableField<String> castName = new ObservableField<>("");
    public final ObservableInt castState = new ObservableInt(0);
    public final ObservableField<Boolean> isInPip = new ObservableField<>(false);
    public final ObservableField<Boolean> isNextEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> isAutoplayOn = new ObservableField<>(false);
    public final ObservableField<Boolean> isLandscape = new ObservableField<>(false);
    public final ObservableField<String> upNextText = new ObservableField<>("");
    public final ObservableField<String> elapsedText = new ObservableField<>("");
    public final UiValue<Integer> seekStep = new UiValue<>(0);
    public final UiValue<Integer> playbackErrorCode = new UiValue<>(0);
    public final ObservableField<Boolean> isFirstFrame = new ObservableField<>(false);
    public final ObservableField<Boolean> isReady = new ObservableField<>(false);
    public final ObservableField<Boolean> isPaused = new ObservableField<>(false);

    /**
     * Bound to the main looper, so progressTicker always runs on the UI thread, where the
     * observable fields are written.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * updateProgress removes any pending post of this field before posting it again, so at most
     * one tick is queued on mainHandler at a time.
     */
    public final v_2 progressTicker = new v_2(this, 9);
    public final ObservableField<Boolean> isPending = new ObservableField<>(false);
    public EasyPlexPlayerView playerView;
    /**
     * The last request passed to update. Every controller callback receives it, and several
     * getters read it directly, returning null or 0 before the first update.
     */
    public PlaybackRequest playbackInfo;
    public ExoPlayer player;
    public SharedPreferences prefs;
    /**
     * Requires attachPlayer to have set playerController first; there is no null check here.
     */
    public final void releaseController() {
        playerController.release();
    }

    /**
     * Relative seek within the current media item. For example, at 5000 ms with a delta of -10000
     * the target becomes -5000 and is clamped to 0. At 590000 ms with +30000 and a duration of
     * 600000 it is clamped to 600000.
     */
    public final void seekBy(long deltaMs) {
        if (player == null) return;
        long pos = player.getCurrentPosition() + deltaMs;
        if (pos < 0L) pos = 0L;
        long dur = player.getDuration();
        if (pos > dur) pos = dur;
        // The controller is told before the seek is issued, and it receives the request rather
        // than the target position.
        if (playerController != null && playerController.isActive()) playerController.onSeek(playbackInfo);
        if (player != null)
            player.seekTo(player.getCurrentMediaItemIndex(), pos);
    }

    /**
     * Passing the player that is already attached returns at once, so neither the view nor the
     * controller is replaced in that case. Otherwise the view is pointed back at this object and
     * the listener moves to the new player.
     */
    public final void attachPlayer(@NonNull ExoPlayer playerInstance, @NonNull PlayerController controller,@NonNull  EasyPlexPlayerView playerView) {
        if (player == playerInstance) return;
        this.playerView = playerView;
        playerView.setPlayerController(this);
        // Detaches from the previous player so its events no longer change this state.
        if (player != null) {
            player.removeListener(this);
        }
        player = playerInstance;
        player.addListener(this);
        // Seeds playState from the player, because the state callbacks report only later changes.
        // updateProgress then fills the fields and may start the tick.
        playState.set(player.getPlaybackState());
        playerController = controller;
        updateProgress();
    }

    public final void setSubtitlesLabel(String value) { subtitlesLabel.set(value); }

    /**
     * Without a player, neither playWhenReady nor the playing field changes, but an active
     * controller is still told about the play or pause.
     */
    public final void setPlaying(boolean playing) {
        if (player != null) {
            player.setPlayWhenReady(playing);
            this.playing.set(playing);
        }

            if (playerController != null && playerController.isActive())
                playerController.onPlayPause(playbackInfo);

    }
    /**
     * Hiding the controls also unlocks them. Showing them leaves the lock as it was.
     */
    public final void toggleControls() {
        if (Boolean.TRUE.equals(controlsVisible.get())) {
            controlsLocked.set(Boolean.FALSE);
            controlsVisible.set(Boolean.FALSE);
        } else {
            controlsVisible.set(Boolean.TRUE);
        }
    }

    /**
     * Needs an attached playerView whose control view contains unlock_btn_second. If the button
     * has not been laid out yet, getHeight returns 0 and it only fades in without sliding.
     */
    public final void showUnlockButton() {
        controlsLocked.set(Boolean.TRUE);
        View view = playerView.getControlView().findViewById(R.id.unlock_btn_second);
        // Slide the unlock button up from below while fading it in
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        // Starting one full height below its resting place makes the button rise exactly its own
        // height.
        view.setTranslationY(view.getHeight());
        view.animate().setDuration(200L).translationY(0f).setListener(new FadeListener()).alpha(1f).start();
    }

    /**
     * Returns before anything changes when no view is attached, so isSubtitleVisible keeps its old
     * value. INVISIBLE hides the subtitles while keeping their layout space.
     */
    public final void setSubtitleVisible(boolean visible) {
        if (playerView == null) return;
        playerView.getSubtitleView().setVisibility(visible ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        if (playerController != null && playerController.isActive()) {
            playerController.getClass();
        }
        isSubtitleVisible.set(visible);
    }

    /**
     * Reads position, duration and buffered position, or 0 for each without a player. For example,
     * at 150000 ms of 600000, the remaining 450000 goes into durationLabel and after the up_next
     * text in upNextText, and 150000 goes into positionText.
     */
    public final void updateProgress() {
        long pos = (player == null) ? 0 : player.getCurrentPosition();
        long dur = (player == null) ? 0 : player.getDuration();
        long buf = (player == null) ? 0 : player.getBufferedPosition();
        // Skipped during a drag so the fields keep their last values.
        if (!isSeeking) {
            positionMs.set(pos);
            durationMs.set(dur);
            bufferedMs.set(buf);
            long rem = dur - pos;
            durationLabel.set(AppUtils.formatTime(rem, true));
            upNextText.set(EasyPlexApp.appContext.getString(R.string.up_next) + AppUtils.formatTime(rem, true));
            positionText.set(AppUtils.formatTime(pos, false));

        }

        Objects.toString(positionMs.get());
        // Without an active controller nothing is reposted, so the tick stops until a later
        // callback calls this again.
        if (playerController != null && playerController.isActive()) {
            playerController.onProgress(playbackInfo, pos);
            // Clears the pending tick first so that repeated calls from callbacks don't queue
            // extra ticks.
            mainHandler.removeCallbacks(progressTicker);
            int s = playState.get();
            // In the idle or ended state the loop stops. onPlayerStateChanged and the other state
            // callbacks restart it when the state changes.
            if (s != Player.STATE_IDLE && s != Player.STATE_ENDED && playerController.isActive()) {
                // When paused (playWhenReady false) the tick is not reposted. The state callback
                // that follows resuming calls this method again.
                if (player == null || player.getPlayWhenReady()) {
                    mainHandler.postDelayed(progressTicker, 1000L);
                }
            }
        }
    }

    /**
     * Like releaseController, this needs playerController to be set.
     */
    public final void refreshController() {
        playerController.refresh();
    }



    public final String getQualityLabel() {
        return qualityLabel.get();
    }

    public final String getSubtitleLabel() {
        return subtitleLabel.get();
    }


    public final String getEpisodeName() {
        return episodeName.get();
    }

    public final String getVideoUrl() {
        return videoUrl.get();
    }


    public final String getCurrentTime() {
        return currentTime.get();
    }

    public final String getSourceUrl() {
        return sourceUrl.get();
    }

    public final String getTitle() {
        return title.get();
    }

    public final String getAspectRatioLabel() {
        return aspectRatioLabel.get();
    }

    public final String getYear() {
        return year.get();
    }

    public final String getElapsedText() {
        return elapsedText.get();
    }

    public final String getRemainingTime() {
        return remainingTime.get();
    }

    public final Uri getStreamUri() {
        return Uri.parse(streamUrl.get());
    }

    public final String getEpisodeLabel() {
        return episodeLabel.get();
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl.get();
    }
    /**
     * The overrides below that only call the Player.Listener default keep no state, because those
     * defaults are empty in ExoPlayer.
     */
    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
        Player.Listener.super.onAudioSessionIdChanged(i);
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        Player.Listener.super.onAvailableCommandsChanged(commands);
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
        Player.Listener.super.onDeviceVolumeChanged(i, z);
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        Player.Listener.super.onIsLoadingChanged(z);
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        Player.Listener.super.onIsPlayingChanged(z);
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        Player.Listener.super.onLoadingChanged(z);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long j) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(j);
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
        Player.Listener.super.onMediaItemTransition(mediaItem, i);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        Player.Listener.super.onPlayWhenReadyChanged(z, i);
    }

    @Override
    public final void onPlaybackParametersChanged(@NotNull PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        Player.Listener.super.onPlaybackStateChanged(i);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(i);
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        Player.Listener.super.onPlayerError(playbackException);
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        Player.Listener.super.onPlayerErrorChanged(playbackException);
    }

    /**
     * Through this callback playState and playing follow the player. onPlaybackStateChanged and
     * onPlayWhenReadyChanged keep nothing. The call to updateProgress restarts or stops the tick
     * to match the new state.
     */
    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        playState.set(playbackState);
        playing.set(playWhenReady);
        updateProgress();
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

    @Override
    public final void onPositionDiscontinuity(int i) {
        Player.Listener.super.onPositionDiscontinuity(i);
    }

    /**
     * Seeks and item changes move the position without waiting for a tick, so the fields are
     * refreshed at once from the player's current state.
     */
    @Override
    public final void onPositionDiscontinuity(@NonNull Player.PositionInfo positionInfo, @NonNull Player.PositionInfo positionInfo2, int i) {
        Player.Listener.super.onPositionDiscontinuity(positionInfo, positionInfo2, i);
        playState.set(player == null ? Player.STATE_IDLE : player.getPlaybackState());
        updateProgress();
    }

    /**
     * Positions reported during a drag are not applied. The seek happens only when the touch ends.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onSeekBackIncrementChanged(long j) {
        Player.Listener.super.onSeekBackIncrementChanged(j);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long j) {
        Player.Listener.super.onSeekForwardIncrementChanged(j);
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
        Player.Listener.super.onSkipSilenceEnabledChanged(z);
    }

    /**
     * Starts freezing the progress fields for the length of the drag.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        isSeeking = true;
    }

    /**
     * Maps the bar's position onto the duration, multiplying before dividing in long arithmetic.
     * For example, with a duration of 600000, progress 250 and max 1000, the target is 150000. A
     * duration under 1 ms, which includes the negative TIME_UNSET, seeks to 0.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (player != null) {
            long dur = player.getDuration();
            if (dur < 1L) dur = com.google.android.exoplayer2.C.TIME_UNSET;
            long newPos = dur == com.google.android.exoplayer2.C.TIME_UNSET ? 0L : dur * seekBar.getProgress() / seekBar.getMax();
            if (playerController != null && playerController.isActive()) {
                if (player != null) {
                    long currentPos = player.getCurrentPosition();
                }
                // The controller hears about the seek before it is issued, just as in seekBy.
                playerController.onSeek(playbackInfo);
            }

            if (player != null)
                player.seekTo(player.getCurrentMediaItemIndex(), newPos);
        }
        // Cleared after the seek is issued, and also when there is no player, so updateProgress
        // resumes writing the fields.
        isSeeking = false;
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
        Player.Listener.super.onSurfaceSizeChanged(i, i2);
    }

    /**
     * A new timeline can make the duration known, so the state and progress are read again.
     */
    @Override
    public final void onTimelineChanged(@NotNull Timeline timeline, int i) {
        int st = (player == null) ? Player.STATE_IDLE : player.getPlaybackState();
        playState.set(st);
        updateProgress();
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(trackSelectionParameters);
    }

    @Override
    public final void onTracksChanged(@NonNull Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    /**
     * Applies the pixel aspect ratio. For example, 1920x1080 with a ratio of 1 gives about 1.78,
     * and 1440x1080 with a ratio of 1.333 gives about 1.78 as well. An unknown size with height 0
     * gives 1.
     */
    @Override
    public final void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
        int w = videoSize.width;
        int h = videoSize.height;
        videoAspectRatio = (h == 0) ? 1f : w * videoSize.pixelWidthHeightRatio / (float) h;
    }

    @Override
    public final void onVolumeChanged(float f) {
        Player.Listener.super.onVolumeChanged(f);
    }

    public final String getDescription() {
        return description.get();
    }

    public final String getServerName() {
        return serverName.get();
    }

    public final String getSelectSubsLabel() {
        return selectSubsLabel.get();
    }

    public final String getSubtitleText() {
        return subtitleText.get();
    }

    public final Uri getPosterUri() {
        return posterUri.get();
    }

    public final boolean isAutoplayOn() {
        return isAutoplayOn.get();
    }

    /**
     * A null value counts as not in picture-in-picture.
     */
    public final boolean isInPip() {
        return Boolean.TRUE.equals(isInPip.get());
    }
    /**
     * Boxes the int held by selectedTrackIndex.
     */
    public final Integer getSelectedTrackIndex() {
        return selectedTrackIndex.get();
    }

    public final void clearSubtitles() {
        isSubtitleVisible.getClass();
    }

    /**
     * Needs playerController to be set, as releaseController does.
     */
    public final void showController() {
        playerController.show();

    }

    public final String getVideoTitle() {
        return videoTitle.get();
    }

    @Override
    public final void onCues(List<Cue> cues) {
        Player.Listener.super.onCues(cues);
    }

    // What is playing, as the player screen reads it (see update).
    public final ObservableField<String> mediaId = new ObservableField<>("");
    public final ObservableField<String> mediaType = new ObservableField<>("");
    public final ObservableField<String> mediaName = new ObservableField<>("");
    public final ObservableField<String> imdbId = new ObservableField<>("");
    public final ObservableField<String> genre = new ObservableField<>("");
    public final ObservableField<String> backdrop = new ObservableField<>("");
    public final ObservableField<String> subtype = new ObservableField<>("");
    public final ObservableField<String> serieId = new ObservableField<>("");
    public final ObservableField<String> seasonId = new ObservableField<>("");
    public final ObservableField<String> seasonNumber = new ObservableField<>("");
    public final ObservableField<String> seasonsName = new ObservableField<>("");
    public final ObservableField<String> episodeId = new ObservableField<>("");
    public final ObservableField<String> episodeTmdb = new ObservableField<>("");
    /**
     * drmUuid and drmLicense have no default and are not written by update, so they stay null
     * until other code sets them.
     */
    public final ObservableField<String> drmUuid = new ObservableField<>();
    public final ObservableField<String> drmLicense = new ObservableField<>();
    public final ObservableField<Integer> premium = new ObservableField<>(0);
    public final UiValue<Integer> episodePosition = new UiValue<>(0);
    public final UiValue<String> currentSeasonId = new UiValue<>("");
    public final UiValue<Integer> skipIntroEnabled = new UiValue<>(0);
    /** Where the intro ends, in seconds. */
    public final UiValue<Integer> skipIntroTime = new UiValue<>(0);
    public final UiValue<Boolean> showSkipIntro = new UiValue<>(false);
    public final UiValue<Float> voteAverage = new UiValue<>(0f);
    public final UiValue<Integer> hlsType = new UiValue<>(0);
    public final UiValue<Integer> drmEnabled = new UiValue<>(0);
    /**
     * Stays null until update receives a request with a url.
     */
    public final UiValue<Uri> videoUri = new UiValue<>(null);
    public final UiValue<Boolean> isLiveStreaming = new UiValue<>(false);
    public final UiValue<Boolean> isOfflinePlayback = new UiValue<>(false);
    public final UiValue<Boolean> subtitlesLoaded = new UiValue<>(false);
    public final UiValue<Boolean> mediaLoaded = new UiValue<>(false);
    public final UiValue<String> speedText = new UiValue<>(EasyPlexApp.appContext.getString(R.string.speed_normal));
    public final UiValue<Boolean> reloadOnResume = new UiValue<>(false);
    public final UiValue<Boolean> fadeControls = new UiValue<>(false);
    public final UiValue<Boolean> windowedMode = new UiValue<>(false);
    public final UiValue<Boolean> landscapeMode = new UiValue<>(false);
    public final UiValue<Boolean> portraitMode = new UiValue<>(false);
    public final UiValue<Boolean> autoSubtitles = new UiValue<>(false);
    /** False while the licence check has not passed. */
    public final UiValue<Boolean> licensed = new UiValue<>(false);
    public final UiValue<PlayerMode> playerMode = new UiValue<>(PlayerMode.MODE_DEFAULT);

    /** Shows the given media: its ids, titles, artwork, episode, flags and stream. */
    public final void update(PlaybackRequest media) {
        // The request is kept whole so the getters and controller callbacks can read fields that
        // are not copied below. media must be non-null, because every line dereferences it.
        playbackInfo = media;
        mediaId.set(media.mediaId);
        mediaType.set(media.type);
        mediaName.set(media.title);
        title.set(media.title);
        videoTitle.set(media.title);
        // imdbId takes the request's tmdbId value.
        imdbId.set(media.tmdbId);
        videoUrl.set(media.url);
        streamUrl.set(media.url);
        // A null url gives a null Uri instead of being parsed.
        videoUri.set(media.url == null ? null : Uri.parse(media.url));
        // The requests rebuilt from this state (subtitle loads) and the external players read the link as posterUri
        // and the episode number as aspectRatioLabel.
        posterUri.set(videoUri.get());
        aspectRatioLabel.set(String.valueOf(media.episodeNumber == null ? 0 : media.episodeNumber));
        // True only when the type is exactly "streaming". Calling equals on the literal makes a
        // null type count as false.
        isLiveStreaming.set("streaming".equals(media.type));
        posterPath.set(media.posterPath);
        backdrop.set(media.backdropPath);
        thumbnailUrl.set(media.poster);
        description.set(media.overview);
        genre.set(media.genres);
        subtype.set(media.subtype);
        // serverName takes the request's sessionId, which getServerId also reads directly from the
        // request.
        serverName.set(media.sessionId);
        episodeName.set(media.episodeName);
        // episodeId and episodeTmdb both receive the request's episodeId, and "" when it is
        // absent.
        episodeId.set(media.episodeId == null ? "" : media.episodeId);
        episodeTmdb.set(media.episodeId == null ? "" : media.episodeId);
        // A missing episode number becomes 0 here and "0" in aspectRatioLabel.
        episodeNumber.set(media.episodeNumber == null ? 0 : media.episodeNumber);
        // The season's number comes as its shown name; requests rebuilt from the player's state leave the other out.
        seasonNumber.set(media.seasonName != null ? media.seasonName : media.seasonNumber == null ? "" : media.seasonNumber);
        seasonsName.set(media.seasonName);
        if (media.seasonId != null) {
            // The season's id: the next episode is looked up in its list (an episode played from the
            // list carries none, so the season stays).
            serieId.set(media.seasonId);
            currentSeasonId.set(media.seasonId);
        }
        // A null premium value becomes 0.
        premium.set(media.premium == null ? 0 : media.premium);
        // skipIntroEnabled takes the request's startPosition, the same value getPlaybackPosition
        // returns as text. skipIntroTime takes endPosition.
        skipIntroEnabled.set(media.startPosition);
        skipIntroTime.set(media.endPosition);
        voteAverage.set(media.voteAverage);
        // episodePosition takes the request's position.
        episodePosition.set(media.position);
        subtitleUrl.set(media.subtitleUrl);
        // qualityLabel takes the request's label, which getQualityLabel returns.
        qualityLabel.set(media.label);
    }

    /** The subtitle link of the media being played, null when none. */
    public final String getSubtitleUrl() {
        return playbackInfo == null ? null : playbackInfo.subtitleUrl;
    }

    /** The server the media's link came from. */
    public final String getServerId() {
        return playbackInfo == null ? null : playbackInfo.sessionId;
    }

    /**
     * Reads the request rather than description, although update copies the same overview into
     * both.
     */
    public final String getOverview() {
        return playbackInfo == null ? null : playbackInfo.overview;
    }

    /**
     * 0 before any update.
     */
    public final float getRating() {
        return playbackInfo == null ? 0f : playbackInfo.voteAverage;
    }

    public final String getAudioUrl() {
        return audioUrl.get();
    }

    public final String getReleaseYear() {
        return getYear();
    }

    /**
     * The length comes from the request, not from the player, and is 0 before any update.
     */
    public final int getDuration() {
        return playbackInfo == null ? 0 : playbackInfo.duration;
    }

    /** Where playback of the media starts, in the request's terms. */
    public final String getPlaybackPosition() {
        // The request's startPosition as text, for example 0 becomes "0". It is null before any
        // update.
        return playbackInfo == null ? null : String.valueOf(playbackInfo.startPosition);
    }

    public final String getMediaId() {
        return mediaId.get();
    }

    public final String getMediaType() {
        return mediaType.get();
    }

    public final String getMediaName() {
        return mediaName.get();
    }

    public final String getImdbId() {
        return imdbId.get();
    }

    public final String getMediaGenre() {
        return genre.get();
    }

    public final String getPosterPath() {
        return posterPath.get();
    }

    public final String getBackdrop() {
        return backdrop.get();
    }

    public final String getSubtype() {
        return subtype.get();
    }

    public final String getSerieId() {
        return serieId.get();
    }

    /**
     * update does not write seasonId. The request's season id goes to serieId and currentSeasonId
     * instead.
     */
    public final String getSeasonId() {
        return seasonId.get();
    }

    public final String getSeasonNumber() {
        return seasonNumber.get();
    }

    public final String getSeasonsName() {
        return seasonsName.get();
    }

    /**
     * Changes only when an update carries a season id, so it can still hold the previous season.
     */
    public final String getCurrentSeason() {
        return currentSeasonId.value;
    }

    public final String getEpisodeId() {
        return episodeId.get();
    }

    public final String getEpisodeTmdb() {
        return episodeTmdb.get();
    }

    public final Integer getPremium() {
        return premium.get();
    }

    public final String getDrmUuid() {
        return drmUuid.get();
    }

    public final String getDrmLicense() {
        return drmLicense.get();
    }

    /**
     * A null value counts as not live.
     */
    public final boolean isLiveStreaming() {
        return Boolean.TRUE.equals(isLiveStreaming.value);
    }

    public final void setSubtitleLabel(String value) {
        subtitleLabel.set(value);
    }

    // Ad playback and the stream's request details, as the player's callbacks read them.
    public final ObservableField<Boolean> isAdPlaying = new ObservableField<>(false);
    public final ObservableField<Boolean> isAdSkippable = new ObservableField<>(false);
    /** Set once the ad break is over and the media should play on. */
    public final UiValue<Boolean> adsCompletedSignal = new UiValue<>(false);
    /**
     * Written by update. Being declared after update does not matter, because every instance field
     * is initialized during construction, before any method can run.
     */
    public final UiValue<Integer> episodeNumber = new UiValue<>(0);
    /** The position of the playing item in its list (episode index, source index). */
    public final UiValue<Integer> mediaIndex = new UiValue<>(0);
    public final UiValue<Integer> streamType = new UiValue<>(0);
    public final ObservableInt episodeCount = new ObservableInt(0);
    /**
     * userAgent and headers have no default, so they stay null until set.
     */
    public final ObservableField<String> userAgent = new ObservableField<>();
    public final ObservableField<String> headers = new ObservableField<>();

    /**
     * Returns the count as text, "0" until it is set.
     */
    public final String getEpisodeCount() {
        return String.valueOf(episodeCount.get());
    }

    public final String getUserAgent() {
        return userAgent.get();
    }

    public final String getHeaders() {
        return headers.get();
    }
}
