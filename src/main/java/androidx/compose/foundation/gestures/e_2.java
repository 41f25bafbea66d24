/*
 * Keeps the suspended state of processDragStop on b_2 so it can resume. invokeSuspend stores the
 * resumed value in C, sets the top bit of E, and re-enters b_2.E1 with this object. Fields A and B
 * keep values across the suspension point.
 */
package androidx.compose.foundation.gestures;

import coroutines.SuspendContinuation;
import coroutines.SuspendDebugInfo;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuspendDebugInfo(
        c = "androidx.compose.foundation.gestures.DragGestureNode",
        f = "Draggable.kt",
        l = 558,
        m = "processDragStop"
)
public final class e_2 extends SuspendContinuation {
   public b_2 A;
   public a_2.d_2 B;
   public Object C;
   public int E;
   public final b_2 D;

   public e_2(b_2 node, Continuation<? super e_2> continuation) {
      super((Continuation) continuation);
      D = node;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      C = result;
      E |= 0x80000000;
      return b_2.E1(D, null, this);
   }
}
