package viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

/**
 * The observable screen state that the detail screens hand to their data bindings (one instance
 * per screen, injected). The bindings read its fields; the screens set them.
 */
public class MovieDetailViewModel2 {

    /** Whether the device has a network connection (the splash screen sets it on start). */
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>();
    /** How the screen is laid out. */
    public final LayoutState layout = new LayoutState();
    /** Whether downloads are offered on this screen (the settings' download switch). */
    public final ObservableBoolean enableDownload = new ObservableBoolean();

    // Profiles screen (UserProfiles) and its adapter.
    /** True once the user's profiles are loaded and there is at least one. */
    public final ObservableField<Boolean> hasProfiles = new ObservableField<>(false);
    public final ObservableField<Boolean> canManage = new ObservableField<>(false);
    public final ObservableField<Boolean> profilesLoaded = new ObservableField<>(false);
    public final ObservableField<Boolean> profilesShown = new ObservableField<>(false);
    /** True while profiles are being edited (the manage button toggles it). */
    public final ObservableField<Boolean> editMode = new ObservableField<>(false);
    /** The profiles screen's title (manage or edit mode). */
    public final ObservableField<String> title = new ObservableField<>();
    /** The list's loading and content visibility. */
    public final ObservableField<Boolean> loading = new ObservableField<>(false);
    public final ObservableField<Boolean> visible = new ObservableField<>(false);

    // Device-management screen: opened at the device limit, and whether the user may go on.
    public final ObservableField<Boolean> deviceLimitReached = new ObservableField<>(false);
    public final ObservableField<Boolean> canContinue = new ObservableField<>(false);

    // Settings screen.
    public final ObservableField<Boolean> isFakeRegistered = new ObservableField<>(false);
    public final ObservableField<Boolean> isGoogleReviewed = new ObservableField<>(false);
    public final ObservableField<Boolean> isSubscribed = new ObservableField<>(false);
    public final ObservableField<Boolean> hasInitialized = new ObservableField<>(false);

    // Main screen (BaseActivity): whether ads are on, from the settings.
    public final EnabledState enabledState = new EnabledState();

    public static final class EnabledState {
        public final ObservableBoolean enabled = new ObservableBoolean();

        public void update(boolean isEnabled) {
            enabled.set(isEnabled);
        }
    }

    public static final class LayoutState {
        /** True when the tablet layout is in use. */
        public final ObservableBoolean tablet = new ObservableBoolean();

        public void setTablet(boolean isTablet) {
            tablet.set(isTablet);
        }
    }
}
