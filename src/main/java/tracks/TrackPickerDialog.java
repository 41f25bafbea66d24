/*
 * Builds a dialog with one section per track type listed in tabTrackTypes, followed by Cancel and
 * OK. Each section is a child fragment that keeps its own picks. TrackSelectionCallback reads
 * those picks back per type through getIsDisabled and getOverrides. Before the view is created,
 * the caller must set titleId and onClickListener, fill tabTrackTypes, and put an initialised
 * fragment in tabFragments for each of those types.
 */
package tracks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The player's track picker: one section per track type (video, audio, text) listing its tracks,
 * with OK and Cancel. OK hands the picks to onClickListener; closing calls onDismissListener.
 */
public final class TrackPickerDialog extends AppCompatDialogFragment {
    /**
     * The types read back on OK. A type with no section reads as enabled with no overrides.
     */
    public static final List<Integer> SUPPORTED_TRACK_TYPES = Collections.unmodifiableList(
            Arrays.asList(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT));

    /**
     * Keyed by the track type constant, such as C.TRACK_TYPE_AUDIO.
     */
    public final SparseArray<TrackPickerFragment> tabFragments = new SparseArray<>();
    /**
     * Sets the order the sections appear in, top to bottom.
     */
    public final ArrayList<Integer> tabTrackTypes = new ArrayList<>();
    public int titleId;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener onDismissListener;

    public boolean getIsDisabled(int trackType) {
        TrackPickerFragment fragment = tabFragments.get(trackType);
        // Returns false for a type that has no section, so that type is turned on.
        return fragment != null && fragment.isDisabled;
    }

    public Map<TrackGroup, TrackSelectionOverride> getOverrides(int trackType) {
        TrackPickerFragment fragment = tabFragments.get(trackType);
        // With no section, an empty map is returned, so the type's overrides are cleared and none
        // are added.
        return fragment == null ? Collections.emptyMap() : fragment.overrides;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(requireContext());
        dialog.setTitle(titleId);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(requireContext());
        LinearLayout sections = new LinearLayout(requireContext());
        sections.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(sections);
        // A height of 0 with weight 1 makes the scroll area take the space left over, so the
        // buttons below it stay visible however long the lists are.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        for (int trackType : tabTrackTypes) {
            FrameLayout section = new FrameLayout(requireContext());
            // Each section needs its own id to serve as the container of a fragment transaction.
            section.setId(View.generateViewId());
            sections.addView(section);
            // commitNow attaches the fragment at once, so its view exists before the dialog is
            // shown.
            getChildFragmentManager().beginTransaction().add(section.getId(), tabFragments.get(trackType)).commitNow();
        }
        LinearLayout buttons = new LinearLayout(requireContext());
        Button cancel = new Button(requireContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(requireContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            // The picks are handed on first, then the dialog closes; dismissing calls onDismiss,
            // which also calls onDismissListener.
            onClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        return root;
    }

    /** One track type's section: the tracks to pick from, the picks, and whether it is off. */
    public static final class TrackPickerFragment extends Fragment implements TrackSelectionView.TrackSelectionListener {
        private List<Tracks.Group> trackGroups;
        public Map<TrackGroup, TrackSelectionOverride> overrides;
        public boolean isDisabled;

        /**
         * Must be called before the section's view is created, because onCreateView reads these
         * fields.
         */
        public void init(List<Tracks.Group> trackGroups, Map<TrackGroup, TrackSelectionOverride> overrides, boolean isDisabled) {
            this.trackGroups = trackGroups;
            // Keeps only the overrides whose group is among this section's tracks; with the false
            // flag, at most one of them is kept.
            this.overrides = TrackSelectionView.filterOverrides(overrides, trackGroups, false);
            this.isDisabled = isDisabled;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                @Nullable Bundle savedInstanceState) {
            TrackSelectionView view = new TrackSelectionView(requireContext());
            view.setShowDisableOption(true);
            // Adaptive selections are off, so the picks for a group hold a single track.
            view.setAllowAdaptiveSelections(false);
            view.init(trackGroups, isDisabled, overrides, null, this);
            return view;
        }

        @Override
        public void onTrackSelectionChanged(boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides) {
            // Each change in the view is stored here. The dialog reads these fields when OK is
            // tapped.
            this.isDisabled = isDisabled;
            this.overrides = overrides;
        }
    }
}
