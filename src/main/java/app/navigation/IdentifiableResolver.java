/*
 * Offers one static identifier lookup for an Identifiable; the argument, null or not, is never
 * read.
 */
package app.navigation;

import com.paypal.pyplcheckout.ui.navigation.interfaces.Identifiable;

public final class IdentifiableResolver {

  /**
   * Always returns null.
   */
  public static String resolveIdentifier(Identifiable machine) {
    return null;
  }
}
