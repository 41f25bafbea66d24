/*
 * Continuation for the suspending BaseSheetViewModel removal in the edit screen. invokeSuspend
 * stores the resume value, marks the label and re-enters BaseSheetViewModel.e with this object,
 * returning whatever that returns.
 */
package app.payments;

import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c="com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel", f="BaseSheetViewModel.kt", l={549}, m="removePaymentMethodInEditScreen")
public final class RemovePaymentMethodContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BaseSheetViewModel owner;
    public String paymentMethodId;
    public BaseSheetViewModel viewModel;

    public RemovePaymentMethodContinuation(BaseSheetViewModel baseSheetViewModel, Continuation<? super RemovePaymentMethodContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = baseSheetViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // By the Kotlin coroutine convention the sign bit marks a resumption; unlike the
        // card-modify continuation, the result is returned without wrapping.
        this.label |= Integer.MIN_VALUE;
        return BaseSheetViewModel.e(this.owner, null, this);
    }
}
