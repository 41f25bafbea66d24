// Stand-in for StringCare (com.stringcare:library): keeps the context given to init(); reveal()
// decodes nothing and returns its input unchanged.
package com.stringcare.library;

import android.content.Context;

public final class SC {
    private static Context context;

    private SC() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static String reveal(String value) {
        return value;
    }
}
