package app.navigation;

import com.paypal.pyplcheckout.ui.navigation.interfaces.ContentView;

/**
 * Navigation helper for content views; the navigation call does nothing.
 */
public  final class ContentViewNavigator {

  /**
   * Both arguments are ignored; callers get neither navigation nor an error.
   */
  public static void navigateTo(ContentView machineWithHandler, int contentView) {
    return;
  }


}
