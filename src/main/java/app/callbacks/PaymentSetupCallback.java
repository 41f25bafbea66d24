/*
 * Builds the PayPal order when checkout asks for one. The order has a single purchase unit, priced
 * at the payment screen's current plan and described by the plan's name. Its currency code comes
 * from the app settings, and it is sent with capture intent and a pay-now action.
 */
package app.callbacks;

import com.obdaza.data.model.plans.Plan;
import com.obdaza.ui.payment.Payment;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.AppContext;
import com.paypal.checkout.order.OrderRequest;
import com.paypal.checkout.order.PurchaseUnit;

import java.util.ArrayList;

/** The PayPal order of the payment screen: the chosen plan's price, in the PayPal currency set. */
public final class PaymentSetupCallback implements CreateOrder {
    public final Payment payment;

    public PaymentSetupCallback(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void create(CreateOrderActions createOrderActions) {
        // Read when PayPal asks for the order, not when this callback was created.
        Plan plan = payment.getPlan();
        ArrayList<PurchaseUnit> units = new ArrayList<>();
        // CurrencyCode.valueOf needs the PayPal currency setting to match a constant name exactly,
        // such as USD.
        units.add(new PurchaseUnit.Builder()
                .amount(new Amount.Builder()
                        .currencyCode(CurrencyCode.valueOf(payment.appConfig.getSettings().getPaypalCurrency()))
                        .value(plan.getPrice())
                        .build())
                .description(plan.getName())
                .build());
        // No order-created listener is passed; the request goes to createOrderActions as built.
        createOrderActions.create(new OrderRequest(OrderIntent.CAPTURE,
                new AppContext.Builder().userAction(UserAction.PAY_NOW).build(), units),
                (CreateOrderActions.OnOrderCreated) null);
    }
}
