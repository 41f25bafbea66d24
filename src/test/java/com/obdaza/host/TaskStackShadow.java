package com.obdaza.host;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part: a device starts a task stack's activities through the system, which Robolectric
 * leaves unrecorded. This hands the stack to its source context's startActivities, whose starts
 * Robolectric records like any other.
 */
@Implements(TaskStackBuilder.class)
public class TaskStackShadow {
    @RealObject
    private TaskStackBuilder realBuilder;

    @Implementation
    protected void startActivities(Bundle options) {
        Context source = ReflectionHelpers.getField(realBuilder, "mSourceContext");
        source.startActivities(realBuilder.getIntents(), options);
    }
}
