/*
 * Three helpers attach click handling to a modifier by building an element and handing it to the
 * modifier's g, or to c_2.a. Method a chooses among four element shapes depending on whether the
 * indication is a node source, null, or plain, and whether an interaction source exists. Methods b
 * and c are narrower variants with defaulted or fixed arguments.
 */
package androidx.compose.foundation;

import indication.IndicationEffect;

import interaction.InteractionStream;

import kotlin.jvm.functions.Function0;

import nodes.IndicationNodeSource;

import platform.InspectorSupport;

import semantics.RoleSpec;

public final class d_2 {

   public static androidx.compose.ui.d_2 a(androidx.compose.ui.d_2 modifier, InteractionStream interactionSource, IndicationEffect indication, boolean enabled, RoleSpec role, Function0 onClick, int mask) {
      // Bit 0x10 of mask marks role as not supplied, so it is forced to null. For example, a mask
      // of 0x10 discards any role passed in.
      if ((mask & 0x10) != 0) {
         role = null;
      }

      androidx.compose.ui.d_2 result;
      // An indication that is an IndicationNodeSource goes straight into the ClickableElement. A
      // null indication gives an element with no indication at all.
      if ((Object) indication instanceof IndicationNodeSource) {
         IndicationNodeSource nodeSource = (IndicationNodeSource) (Object) indication;
         result = new ClickableElement(interactionSource, nodeSource, enabled, null, role, onClick);
      } else if (indication == null) {
         result = new ClickableElement(interactionSource, null, enabled, null, role, onClick);
      } else if (interactionSource != null) {
         // A plain indication with a known interaction source is first built by f_2.a, and the
         // ClickableElement is then passed to that result's g.
         result = f_2.a(indication, interactionSource).g(new ClickableElement(interactionSource, null, enabled, null, role, onClick));
      } else {
         // With no interaction source, c_2 receives the indication and click settings and is
         // wrapped in androidx.compose.ui.b_2 with no inspector info.
         c_2 factory = new c_2(indication, enabled, null, role, onClick);
         InspectorSupport.InfoProvider inspectorInfo = InspectorSupport.NO_INFO;
         result = new androidx.compose.ui.b_2(inspectorInfo, factory);
      }

      return modifier.g(result);
   }

   public static androidx.compose.ui.d_2 b(int mask, androidx.compose.ui.d_2 modifier, String label, Function0 onClick, boolean enabled) {
      // Bit 1 of mask forces enabled to true, and bit 2 drops the label. For example, a mask of 3
      // gives an isEnabled of true and a null clickLabel.
      boolean isEnabled = (mask & 1) != 0 ? true : enabled;
      String clickLabel = (mask & 2) != 0 ? null : label;
      return androidx.compose.ui.c_2.a(modifier, InspectorSupport.NO_INFO, new b_2(isEnabled, clickLabel, null, onClick));
   }

   public static androidx.compose.ui.d_2 c(androidx.compose.ui.d_2 modifier, InteractionStream interactionSource, Function0 onClick) {
      return modifier.g(new CombinedClickableElement(interactionSource, true, null, null, onClick, null, null, null));
   }
}
