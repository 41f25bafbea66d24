// Stand-in for AppLovin SDK's internal ec (a list adapter of its debugger screens): only the members the app's merged lambda groups call.
package com.applovin.impl;

import android.widget.BaseAdapter;

public abstract class ec extends BaseAdapter {
}
