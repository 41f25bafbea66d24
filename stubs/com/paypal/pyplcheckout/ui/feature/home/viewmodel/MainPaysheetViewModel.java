// Stand-in for the PayPal Checkout SDK's MainPaysheetViewModel: the pay sheet's view model; only the static event handlers that the shrinker merged into the app's lambda groups
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class MainPaysheetViewModel {
    /** The last event the pay sheet was handed. */
    public EventType lastEvent;

    public static void A(MainPaysheetViewModel viewModel, EventType type, ResultData data) {
        viewModel.lastEvent = type;
    }

    public static void B(MainPaysheetViewModel viewModel, EventType type, ResultData data) {
        viewModel.lastEvent = type;
    }

    public static void d(MainPaysheetViewModel viewModel, EventType type, ResultData data) {
        viewModel.lastEvent = type;
    }

    public static void e(MainPaysheetViewModel viewModel, EventType type, ResultData data) {
        viewModel.lastEvent = type;
    }

    public static void g(MainPaysheetViewModel viewModel, EventType type, ResultData data) {
        viewModel.lastEvent = type;
    }

    public static void h(MainPaysheetViewModel viewModel, EventType type, ResultData data) {
        viewModel.lastEvent = type;
    }

    public static void j(MainPaysheetViewModel viewModel, EventType type, ResultData data) {
        viewModel.lastEvent = type;
    }

    public static void k(MainPaysheetViewModel viewModel, EventType type, ResultData data) {
        viewModel.lastEvent = type;
    }

    public static void m(MainPaysheetViewModel viewModel, EventType type, ResultData data) {
        viewModel.lastEvent = type;
    }

    public static void n(MainPaysheetViewModel viewModel, EventType type, ResultData data) {
        viewModel.lastEvent = type;
    }

    public static void r(MainPaysheetViewModel viewModel, EventType type, ResultData data) {
        viewModel.lastEvent = type;
    }
}
