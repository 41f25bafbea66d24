/*
 * Empty module with no state; CustomModeProvider only checks that one was supplied.
 */
package paymentsheet.injection;

public final class PaymentSheetModule {}
