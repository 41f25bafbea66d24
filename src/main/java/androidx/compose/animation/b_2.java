/*
 * Builds a modifier that attaches a SizeAnimationModifierElement to the companion returned by
 * ModifierWrappers.wrap. Its spec comes from AnimationSpecs.create with 400.0F, a SizeValue
 * wrapping x_2.a(1, 1), and 1.
 */
package androidx.compose.animation;

import androidx.activity.x_2;
import androidx.compose.ui.d_2;

import anim.AnimationSpecification;
import anim.AnimationSpecs;
import anim.Thresholds;

import java.util.Map;

import layout.ModifierWrappers;

import unit.SizeValue;

public final class b_2 {

   public static final long a = x_2.a(Integer.MIN_VALUE, Integer.MIN_VALUE);

   public static d_2 a() {
      d_2.a_2 companion = d_2.a_2.b;
      Map thresholds = Thresholds.values;
      long threshold = x_2.a(1, 1);
      AnimationSpecification spec = AnimationSpecs.create(400.0F, new SizeValue(threshold), 1);
      return ModifierWrappers.wrap(companion).g(new SizeAnimationModifierElement(spec, null));
   }

}
