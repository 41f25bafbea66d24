/*
 * Suspend lambda that maps four inputs into a payment options state through wl.b0_2.a: the payment
 * methods list, the current selection, the saving flag and the Google Pay state. It returns null
 * while the list or the saving flag is missing. invoke copies its arguments into a fresh instance
 * and runs invokeSuspend at once. The body never suspends, so its value is returned directly.
 */
package app.payments;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.state.GooglePayState;
import com.stripe.android.paymentsheet.viewmodels.PaymentOptionsStateMapper;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c="com.stripe.android.paymentsheet.viewmodels.PaymentOptionsStateMapper$invoke$1", f="PaymentOptionsStateMapper.kt", l={}, m="invokeSuspend")
public final class PaymentOptionsMapContinuation
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public List paymentMethods;
    public PaymentSelection selection;
    public Boolean allowsSaving;
    public GooglePayState googlePayState;
    public final PaymentOptionsStateMapper mapper;

    public PaymentOptionsMapContinuation(PaymentOptionsStateMapper paymentOptionsStateMapper, Continuation<? super PaymentOptionsMapContinuation> continuation) {
        // Arity 5 counts the four inputs plus the continuation.
        super(5, (Continuation) continuation);
        this.mapper = paymentOptionsStateMapper;
    }

    @Override
    public final Object invoke(Object methods, Object paymentSelection, Object saving, Object state, Object continuation) {
        // A new instance for each call keeps concurrent invocations from overwriting each other's
        // fields.
        PaymentOptionsMapContinuation copy = new PaymentOptionsMapContinuation(this.mapper, (Continuation) continuation);
        copy.paymentMethods = (List) methods;
        copy.selection = (PaymentSelection) paymentSelection;
        copy.allowsSaving = (Boolean) saving;
        copy.googlePayState = (GooglePayState) state;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure; a call through invoke passes Unit, so this
        // step passes.
        kotlin.ResultKt.throwOnFailure(object);
        List methods = this.paymentMethods;
        PaymentSelection paymentSelection = this.selection;
        Boolean saving = this.allowsSaving;
        GooglePayState state = this.googlePayState;
        PaymentOptionsStateMapper stateMapper = this.mapper;
        wl.a0_2 optionsState = null;
        // Both the list and the saving flag must be present; a null selection or Google Pay state
        // is still allowed through.
        if (methods != null && saving != null) {
            boolean googlePayAvailable = state instanceof GooglePayState.Available;
            boolean isGooglePayReady = stateMapper.f;
            // True only when the state is Available and the mapper's f flag is set; for example,
            // Available with f false gives false.
            boolean showGooglePay = googlePayAvailable && isGooglePayReady;
            // The null check above keeps this unboxing of saving from throwing; for example,
            // saving true with f false gives false.
            boolean savingAndReady = saving && isGooglePayReady;
            // g is invoked on every mapping, so its current value is read each time rather than
            // cached.
            boolean separateOptions = stateMapper.g.invoke().booleanValue();
            optionsState = wl.b0_2.a(methods, showGooglePay, savingAndReady, paymentSelection, stateMapper.e, separateOptions);
        }
        return optionsState;
    }
}
