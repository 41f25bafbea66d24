/*
 * Ties the player controls layout's 47 view slots to fields and fills the title, elapsed and
 * remaining texts from a PlayerViewModel2. setPlayerState stores the state, marks bit 0x1 dirty
 * and asks for a rebind. executeBindings then clears the flags and, when a state is set, copies
 * its texts and installs the next button's click handler. The handler reads the state's
 * playerController at tap time, so it uses whatever controller the state holds then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdaza.R;

import app.player.PlayerViewModel2;

/**
 * Binding of player_controls (the player's own controls): its views are found by the ids below
 * (slot 0 is the root, controlsContainer). A pass shows the state's title and times and sets the
 * next button's click (the next episode).
 */
public final class PlayerControlsBindingImpl extends PlayerControlsBindingBase {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root and is not
        // listed. Each index must match the cast at that position in the constructor, e.g.
        // nextButton at 30 is passed as an ImageButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoPlaySwitch, 1);
        sViewsWithIds.put(R.id.posterImage, 2);
        sViewsWithIds.put(R.id.thumbnailImage, 3);
        sViewsWithIds.put(R.id.topOverlay, 4);
        sViewsWithIds.put(R.id.bottomOverlay, 5);
        sViewsWithIds.put(R.id.backButton, 6);
        sViewsWithIds.put(R.id.loadingProgress, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.retryButton, 9);
        sViewsWithIds.put(R.id.leftControls, 10);
        sViewsWithIds.put(R.id.rightControls, 11);
        sViewsWithIds.put(R.id.centerControls, 12);
        sViewsWithIds.put(R.id.ratingRow, 13);
        sViewsWithIds.put(R.id.durationText, 14);
        sViewsWithIds.put(R.id.speedRow, 15);
        sViewsWithIds.put(R.id.qualityRow, 16);
        sViewsWithIds.put(R.id.subtitleRow, 17);
        sViewsWithIds.put(R.id.volumeRow, 18);
        sViewsWithIds.put(R.id.brightnessRow, 19);
        sViewsWithIds.put(R.id.lockRow, 20);
        sViewsWithIds.put(R.id.nextRow, 21);
        sViewsWithIds.put(R.id.previousRow, 22);
        sViewsWithIds.put(R.id.settingsRow, 23);
        sViewsWithIds.put(R.id.extraRow, 24);
        sViewsWithIds.put(R.id.castIcon, 25);
        sViewsWithIds.put(R.id.rewindButton, 26);
        sViewsWithIds.put(R.id.elapsedText, 27);
        sViewsWithIds.put(R.id.forwardButton, 28);
        sViewsWithIds.put(R.id.remainingText, 29);
        sViewsWithIds.put(R.id.nextButton, 30);
        sViewsWithIds.put(R.id.loadingView, 31);
        sViewsWithIds.put(R.id.playPauseButton, 32);
        sViewsWithIds.put(R.id.liveText, 33);
        sViewsWithIds.put(R.id.lockButton, 34);
        sViewsWithIds.put(R.id.shareIcon, 35);
        sViewsWithIds.put(R.id.closeIcon, 36);
        sViewsWithIds.put(R.id.titleSubText, 37);
        sViewsWithIds.put(R.id.progressBar, 38);
        sViewsWithIds.put(R.id.fullscreenButton, 39);
        sViewsWithIds.put(R.id.bufferText, 40);
        sViewsWithIds.put(R.id.positionText, 41);
        sViewsWithIds.put(R.id.qualityText, 42);
        sViewsWithIds.put(R.id.volumeButton, 43);
        sViewsWithIds.put(R.id.brightnessButton, 44);
        sViewsWithIds.put(R.id.subtitleButton, 45);
        sViewsWithIds.put(R.id.errorText, 46);
    }

    /**
     * Starts at -1 (all bits set) and becomes 0x1 once the constructor calls invalidateAll; after
     * that only setPlayerState or invalidateAll set bits, and both set 0x1.
     */
    private long mDirtyFlags = -1L;

    public PlayerControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 slots: the root at 0 plus the 46 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
    }

    private PlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the ConstraintLayout container; every other slot is cast
        // to the view type the superclass expects, so a layout view of another type fails here
        // with ClassCastException.
        super(bindingComponent, root,
                (androidx.appcompat.widget.SwitchCompat) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[5],
                (ImageButton) bindings[6],
                (ProgressBar) bindings[7],
                (TextView) bindings[8],
                (Button) bindings[9],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[13],
                (TextView) bindings[14],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[24],
                (ImageView) bindings[25],
                (ImageButton) bindings[26],
                (TextView) bindings[27],
                (ImageButton) bindings[28],
                (TextView) bindings[29],
                (ImageButton) bindings[30],
                (com.tubitv.ui.TubiLoadingView) bindings[31],
                (com.obdaza.ui.player.views.PlayStateImageButton) bindings[32],
                (TextView) bindings[33],
                (ImageButton) bindings[34],
                (ImageView) bindings[35],
                (ImageView) bindings[36],
                (TextView) bindings[37],
                (SeekBar) bindings[38],
                (ImageButton) bindings[39],
                (TextView) bindings[40],
                (TextView) bindings[41],
                (TextView) bindings[42],
                (ImageButton) bindings[43],
                (ImageButton) bindings[44],
                (com.obdaza.ui.player.views.SubstitleImageButton) bindings[45],
                (TextView) bindings[46]);
        root.setTag(null);
        setRootTag(root);
        // Marks all dirty and schedules the first pass; with no state yet, that pass only clears
        // the flags.
        invalidateAll();
    }

    @Override
    public void setPlayerState(@Nullable PlayerViewModel2 playerState) {
        // The field is written outside the lock; only the flag update is synchronized, and the
        // next executeBindings reads whatever state is stored then.
        this.mPlayerState = playerState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A state given through setVariable is not taken for any id; setPlayerState is the only
        // way in.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes inside the state never trigger a rebind by themselves;
        // setPlayerState must be called again to refresh the texts.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the views are touched, so a setPlayerState arriving during
            // the pass sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Copied to a local so the click handler captures this state, not a later one set through
        // setPlayerState.
        PlayerViewModel2 state = mPlayerState;
        // With no state, views keep the texts and click handler of the previous pass; nothing is
        // reset.
        if (state != null) {
            titleText.setText(state.getVideoTitle());
            elapsedText.setText(state.getElapsedText());
            remainingText.setText(state.getRemainingTime());
            // The next button plays the season's next episode on the screen the state reports to.
            nextButton.setOnClickListener(v -> {
                // instanceof is false for a null controller or one of another type, so the tap
                // then does nothing.
                if (state.playerController instanceof ui.PlayerUiListener) {
                    ((ui.PlayerUiListener) state.playerController).playNextEpisode();
                }
            });
        }
    }
}
