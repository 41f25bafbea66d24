/*
 * Adds a content-URI trigger to a JobInfo builder, so the built job runs when that content
 * changes.
 */
package app.player.callbacks;

import android.app.job.JobInfo;

public final class JobTriggerHelper {
    public static void addContentTrigger(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

}
