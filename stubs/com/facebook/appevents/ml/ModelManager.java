// Stand-in for the Facebook SDK's internal on-device model manager (app events): only the members the app's merged lambda groups call.
package com.facebook.appevents.ml;

import java.io.File;
import java.util.List;

public class ModelManager {

    public static final class TaskHandler {
        public static final class Companion {
            /** A downloaded model file: nothing is run on it here. */
            public void a(List tasks, File file) {
            }

            /** A downloaded model file of a task: nothing is run on it here. */
            public static void b(TaskHandler handler, Model model, File file) {
            }
        }
    }
}
