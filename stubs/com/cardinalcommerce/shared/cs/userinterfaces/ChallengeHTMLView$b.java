// Stand-in for Cardinal Commerce's internal receiver of the challenge screen (ChallengeHTMLView$b): only the members the app's merged helpers call.
package com.cardinalcommerce.shared.cs.userinterfaces;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The challenge screen's broadcast receiver; the stand-in ignores what it receives. */
public class ChallengeHTMLView$b extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
