// Stand-in for the Facebook SDK's bundled Bolts task source: named by the app's merged lambda groups, no members called.
package com.facebook.bolts;

public class TaskCompletionSource<TResult> {
}
