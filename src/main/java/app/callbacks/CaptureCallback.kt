/*
 * Acts as one callback object for PayPal capture completion, RxJava consumers, SDK callbacks, Play
 * Services success listeners and an integer supplier, and each method casts the target to the type
 * it needs. Only accept reads the selector. Its default branch runs the confirmation of the
 * delete-downloads dialog. That branch collects the selected downloads, filters them in an Rx
 * pipeline and hands them to a deletion observer. onCaptureComplete continues the PayPal flow
 * started by ApprovalCallback by registering the purchase with the view model.
 */
package app.callbacks

import android.view.ViewConfiguration
import android.widget.CheckBox

import androidx.fragment.app.f0_2

import com.applovin.impl.v10
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.renlarix.sdk.RenlaRixInterstitialAd
import com.renlarix.sdk.internal.Callback
import com.paypal.checkout.order.CaptureOrderResult
import com.paypal.checkout.order.OnCaptureComplete
import com.obdaza.R
import com.obdaza.ui.payment.PaymentPaypal

import org.json.JSONArray

import androidx.recyclerview.selection.MutableSelection

import ui.dialog.CustomDialog

import app.download.ui.ForegroundDownloadFragment

class CaptureCallback(val target: Any, val selector: Int) : OnCaptureComplete, s.a_2,
    io.reactivex.rxjava3.functions.Consumer<Any>, Callback, f4.h_2,
    OnSuccessListener<Any?> {

    /**
     * Hands the target and the JSON array to the static O helper and returns its result unchanged.
     */
    override fun apply(input: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.O(target as com.applovin.impl.sdk.ad.b_2, input as JSONArray)
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(result: Any) {
        val c = target
        when (selector) {
            // Completes the target task with the consumed value. Setting a result on a task that
            // is already complete throws IllegalStateException.
            2 -> {
                (c as TaskCompletionSource<Any?>).setResult(result)
            }
            5 -> {
                val code = result as Throwable
                val os = arrayOf<Any?>(code.message)
                timber.log.Timber.d("In onError()%s", *os)
            }
            else -> {
                val eventName = result as CustomDialog.DialogEvent
                val isCloseRequest = c as ForegroundDownloadFragment
                val tag = eventName.tag
                // Only events from the dialog tagged "delete_downloads_dialog" are handled. Other
                // tags, and a fragment with no delete dialog, are ignored.
                if (tag != null && tag == "delete_downloads_dialog") {
                    val error = isCloseRequest.deleteDialog
                    if (error != null) {
                        val positive = CustomDialog.DialogAction.POSITIVE_BUTTON_CLICKED
                        val buttonType = eventName.action
                        // The positive button deletes the selection and the negative button only
                        // dismisses the dialog. Any other action leaves the dialog open.
                        if (buttonType == positive) {
                            val dialog = error.dialog
                            if (dialog != null) {
                                val finalFile =
                                    dialog.findViewById<CheckBox>(R.id.delete_with_file)!!.isChecked
                                val selectedItems = MutableSelection<Any>()
                                isCloseRequest.downloadAdapter.collectSelected(selectedItems)
                                // The selected items are copied into a MutableSelection, then
                                // streamed, filtered by f0_2(8) and gathered into one list for a
                                // single subscription.
                                val source = io.reactivex.rxjava3.core.Observable.fromIterable(selectedItems)
                                val filter = f0_2(8)
                                val dialogDeletionConfirmed = io.reactivex.rxjava3.internal.operators.observable.ObservableFilter(source, filter).toList()
                                // v10 receives the fragment and the checkbox state and consumes
                                // the filtered list. Errors go to RxJava's global error handler,
                                // because no error consumer is given.
                                val cppSequenceValid = v10(isCloseRequest, finalFile)
                                val descriptionIndex = io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING
                                val disruptionLogEntry = io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver(cppSequenceValid, descriptionIndex)
                                dialogDeletionConfirmed.subscribe(disruptionLogEntry)
                                // Adding the observer to the fragment's disposables lets the
                                // fragment cancel a deletion that is still running.
                                isCloseRequest.disposables.add(disruptionLogEntry)
                            }
                            // Ending action mode clears the selection UI once deletion has been
                            // requested. It happens even when the dialog view was missing and
                            // nothing was deleted.
                            val location = isCloseRequest.actionMode
                            if (location != null) {
                                location.finish()
                            }
                            isCloseRequest.deleteDialog!!.dismiss()
                        } else if (buttonType == CustomDialog.DialogAction.NEGATIVE_BUTTON_CLICKED) {
                            error.dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun call(result: Any?) {
        RenlaRixInterstitialAd.e(target as RenlaRixInterstitialAd, result as String)
    }

    /**
     * Returns the largest fling speed for the target ViewConfiguration, scaled for the display.
     */
    override fun get(): Int {
        return (target as ViewConfiguration).scaledMaximumFlingVelocity
    }

    override fun onCaptureComplete(result: CaptureOrderResult) {
        val c = target as PaymentPaypal
        val os = arrayOf<Any?>(result)
        timber.log.Timber.d("CaptureOrderResult: %s", *os)
        // Registers the purchase using the plan's id as a string, the captured order id, and the
        // plan name and period. LiveDataObserver(c, 0) observes the outcome for the payment
        // screen's lifecycle.
        c.viewModel.registerPurchase(
            c.plan.getPlanId().toString(),
            result.orderId,
            c.plan.name,
            c.plan.period
        ).observe(c, LiveDataObserver(c, 0))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        val function1 = target as Function1<Any?, Any?>
        function1.invoke(result)
    }
}
