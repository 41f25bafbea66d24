package viewmodel;

import androidx.databinding.ObservableBoolean;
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

    public static final class LayoutState {
        /** True when the tablet layout is in use. */
        public final ObservableBoolean tablet = new ObservableBoolean();

        public void setTablet(boolean isTablet) {
            tablet.set(isTablet);
        }
    }
}
