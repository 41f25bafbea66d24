// Stand-in for the Facebook SDK's internal DaemonRequest: only the members the app's merged lambda groups call.
package com.facebook.gamingservices.cloudgaming;

import com.facebook.GraphResponse;

public class DaemonRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
