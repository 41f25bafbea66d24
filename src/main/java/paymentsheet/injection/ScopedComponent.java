package paymentsheet.injection;

import app.di3.DoubleCheck;
import app.di3.Provider;
import linkaccount.LinkAccountFactory;
import linkaccount.LinkAccountProvider;
import linkaccount.LinkAuthenticator;
import linkcomponents.SheetComponentBase;

public final class ScopedComponent implements SheetComponentBase {
    // Either a copy of an int array or the link account provider, depending on the constructor.
    public final Object payload;

    public ScopedComponent(int[] values) {
        payload = (int[]) values.clone();
    }

    // Packs eight 4-bit values into a single int.
    public static int packFlags(int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // For example, packFlags(1,2,3,4,5,6,7,8) returns 0x87654321, with the first argument in
        // the lowest nibble. Inputs are not masked, so a value above 15 spills into the next
        // nibble.
        return i | i2 << 4 | (i4 << 4 | i3) << 8 | ((i8 << 4 | i7) << 8 | (i6 << 4 | i5)) << 16;
    }

    @Override
    public LinkAuthenticator authenticator() {
        // Only instances built from a PaymentSheetScope hold a Provider. On an instance built from
        // int[], this cast throws ClassCastException.
        return new LinkAuthenticator((LinkAccountProvider) ((Provider) this.payload).get());
    }

    public ScopedComponent(PaymentSheetScope paymentSheetScope) {
        this.payload =
                DoubleCheck.provider(new LinkAccountFactory(paymentSheetScope.analyticsRequestFactory, paymentSheetScope.analyticsParamsFactory, paymentSheetScope.coroutineContextProvider, paymentSheetScope.apiRequestOptionsProvider, paymentSheetScope.errorTrackerProvider));
    }
}
