// Stand-in for the Facebook SDK's ErrorReportData (its crash/error report, an SDK internal): only its
// time and the ordering the comparator of the app's lambda group f_2 uses.
package com.facebook.internal.instrument.errorreport;

public final class ErrorReportData {
    /** When the error was reported, in seconds. */
    public final Long timestamp;

    public ErrorReportData(Long timestamp) {
        this.timestamp = timestamp;
    }

    /** Orders reports by time, newest first; a report without a time goes last. */
    public int compareTo(ErrorReportData other) {
        if (timestamp == null) {
            return -1;
        }
        if (other.timestamp == null) {
            return 1;
        }
        return other.timestamp.compareTo(timestamp);
    }
}
