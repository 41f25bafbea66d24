package tracks;

import android.content.DialogInterface;

import androidx.core.util.Consumer;

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * OK in the track picker: each track type of the picker is turned off or on and gets the picked
 * tracks, and the new parameters go to the setter (which applies them to the player).
 */
public final class TrackSelectionCallback implements DialogInterface.OnClickListener {
    public final TrackSelectionParameters parameters;
    public final TrackPickerDialog dialog;
    public final Consumer<TrackSelectionParameters> setter;

    public TrackSelectionCallback(TrackSelectionParameters parameters, TrackPickerDialog dialog,
            Consumer<TrackSelectionParameters> setter) {
        this.parameters = parameters;
        this.dialog = dialog;
        this.setter = setter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        TrackSelectionParameters.Builder builder = parameters.buildUpon();
        for (int trackType : TrackPickerDialog.SUPPORTED_TRACK_TYPES) {
            builder.setTrackTypeDisabled(trackType, dialog.getIsDisabled(trackType));
            builder.clearOverridesOfType(trackType);
            for (TrackSelectionOverride override : dialog.getOverrides(trackType).values()) {
                builder.addOverride(override);
            }
        }
        setter.accept(builder.build());
    }
}
