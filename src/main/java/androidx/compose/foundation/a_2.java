/*
 * Adds a background to a modifier by wrapping the color and shape in a BackgroundElement with no
 * inspector info and passing it to the modifier's g.
 */
package androidx.compose.foundation;

import graphics.ShapeSpec;

import org.jetbrains.annotations.NotNull;

import platform.InspectorSupport;

public final class a_2 {
   @NotNull
   public static final androidx.compose.ui.d_2 a(@NotNull androidx.compose.ui.d_2 modifier, long color, @NotNull ShapeSpec shape) {
      InspectorSupport.InfoProvider inspectorInfo = InspectorSupport.NO_INFO;
      return modifier.g(new BackgroundElement(color, shape, inspectorInfo));
   }
}
