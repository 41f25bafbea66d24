/*
 * Continuation for a suspending BaseSheetViewModel call. Its fields keep the locals and label that
 * must survive a suspension, and invokeSuspend resumes by calling BaseSheetViewModel.c again with
 * this object. COROUTINE_SUSPENDED is passed back as is, and any other result is wrapped in
 * bs.o_2.
 */
package app.payments;

import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c="com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel", f="BaseSheetViewModel.kt", l={568}, m="modifyCardPaymentMethod-0E7RQCE")
public final class ModifyCardPaymentMethodContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public il.a_2 cardParams;
    public Object result;
    public int label;
    public final BaseSheetViewModel owner;
    public BaseSheetViewModel viewModel;

    public ModifyCardPaymentMethodContinuation(BaseSheetViewModel baseSheetViewModel, Continuation<? super ModifyCardPaymentMethodContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = baseSheetViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // By the Kotlin coroutine convention, setting the sign bit marks a resumption rather than
        // a first call; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object outcome = BaseSheetViewModel.c(this.owner, null, null, this);
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new bs.o_2<>(outcome);
    }
}
