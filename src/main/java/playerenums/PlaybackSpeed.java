package playerenums;

import android.content.Context;

import com.obdaza.R;

/**
 * The playback speeds the player's speed menu offers, slowest first. Normal speed shows the
 * "normal" label, the others their factor ("1.5x").
 */
public enum PlaybackSpeed {
    SPEED_0_25(0.25f), SPEED_0_5(0.5f), SPEED_0_75(0.75f), SPEED_NORMAL(1.0f), SPEED_1_25(1.25f),
    SPEED_1_5(1.5f), SPEED_1_75(1.75f), SPEED_2(2.0f);

    private final float speedValue;

    PlaybackSpeed(float speedValue) {
        this.speedValue = speedValue;
    }

    public float getSpeedValue() {
        return speedValue;
    }

    public String getText(Context context) {
        return this == SPEED_NORMAL ? context.getString(R.string.speed_normal) : speedValue + "x";
    }

    public static PlaybackSpeed[] getAllPlaybackSpeedEnums() {
        return values();
    }

    /** The index of the speed in the list; normal speed when the value is not one of them. */
    public static int getPlaybackSpeedPositionBySpeedValue(float speedValue) {
        PlaybackSpeed[] speeds = values();
        for (int i = 0; i < speeds.length; i++) {
            if (speeds[i].speedValue == speedValue) {
                return i;
            }
        }
        return SPEED_NORMAL.ordinal();
    }
}
