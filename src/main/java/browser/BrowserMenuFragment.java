package browser;

import androidx.fragment.app.Fragment;

/**
 * The browser's settings screen. When the "hide menu icon" preference changes, the app's
 * preference consumer (OrderCreator) asks its activity to rebuild the options menu.
 */
public class BrowserMenuFragment extends Fragment {
}
