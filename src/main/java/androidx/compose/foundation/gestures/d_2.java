/*
 * Keeps the suspended state of processDragStart on b_2 so the coroutine can resume. invokeSuspend
 * stores the resumed value in D, flags F, and re-enters b_2.D1 with this same object. Fields A to
 * C carry values across its suspension points, and E is the node the call runs on.
 */
package androidx.compose.foundation.gestures;

import coroutines.SuspendContinuation;
import coroutines.SuspendDebugInfo;

import interaction.DragStartInteraction;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuspendDebugInfo(
        c = "androidx.compose.foundation.gestures.DragGestureNode",
        f = "Draggable.kt",
        l = {548, 551},
        m = "processDragStart"
)
public final class d_2 extends SuspendContinuation {
   public b_2 A;
   public a_2.c_2 B;
   public DragStartInteraction C;
   public Object D;
   public int F;
   public final b_2 E;

   public d_2(b_2 node, Continuation<? super d_2> continuation) {
      super((Continuation) continuation);
      E = node;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      D = result;
      // Sets the top bit of F while keeping its lower bits, so the stored label survives re-entry
      // into D1.
      F |= 0x80000000;
      return b_2.D1(E, null, this);
   }
}
