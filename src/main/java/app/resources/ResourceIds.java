/*
 * Exposes a one-element static int array shared by all callers.
 */
package app.resources;

public final class ResourceIds {

  public static final int[] ids = {
      2130970244
  };
}
