// Stand-in for Cardinal Commerce's internal 3-D Secure challenge screen (ChallengeHTMLView): only the members the app's merged helpers call.
package com.cardinalcommerce.shared.cs.userinterfaces;

import android.app.Activity;

/** The challenge screen; its registerReceiver is the Context's own. */
public class ChallengeHTMLView extends Activity {
}
