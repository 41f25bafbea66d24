// Stand-in for the Facebook SDK's bundled Bolts Task: only the member the app's merged lambda groups call.
package com.facebook.bolts;

public class Task {
    /** A scheduled completion of the source: the stand-in schedules nothing. */
    public static void g(TaskCompletionSource<?> source) {}
}
