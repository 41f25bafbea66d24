// Stand-in for the Facebook SDK's internal file download task (app events models): only the members the app's merged lambda groups call.
package com.facebook.appevents.internal;

import java.io.File;

public class FileDownloadTask {

    public interface Callback {
        void onComplete(File file);
    }
}
