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

    // Settings screen cards and options (SettingsBinding2).
    public final ObservableField<Boolean> cardVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> sectionVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> headerVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> detailVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> sectionFallbackVisible = new ObservableField<>(false);

    // Detail screens: the bonus (coins) badge, the collapsed app bar, the profile header.
    /** True when the coins bonus is on (the settings' badge switch). */
    public final ObservableField<Boolean> bonusEnabled = new ObservableField<>(false);
    /** True while the detail screen's app bar is collapsed. */
    public final ObservableField<Boolean> isAppBarCollapsed = new ObservableField<>(false);
    /** True when the user has an active subscription (the toolbar's premium panel). */
    public final ObservableField<Boolean> activeSubscription = new ObservableField<>(false);
    /** True when the shown title is in the user's list (the toolbar's favourite panel). */
    public final ObservableField<Boolean> isFavorite = new ObservableField<>(false);
    /** True when the signed-in profile's header is shown. */
    public final ObservableField<Boolean> profileVisible = new ObservableField<>(false);

    // Main screen (BaseActivity): whether ads are on, from the settings.
    public final EnabledState enabledState = new EnabledState();

    // Profiles screen: a tap on its add button asks for the new-profile form (emit(true)).
    public final UiEvent addProfileEvent = new UiEvent();

    /** A screen event: emit posts it to the screen's observers. */
    public static final class UiEvent extends MutableLiveData<Boolean> {
        public void emit(Boolean value) {
            postValue(value);
        }
    }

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
