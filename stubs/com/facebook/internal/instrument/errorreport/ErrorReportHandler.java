// Stand-in for the Facebook SDK's ErrorReportHandler (an SDK internal): only the static comparator the
// app's lambda group f_2 names.
package com.facebook.internal.instrument.errorreport;

public final class ErrorReportHandler {
    /** Orders two reports as ErrorReportData.compareTo does. */
    public static int c(ErrorReportData first, ErrorReportData second) {
        return first.compareTo(second);
    }
}
