// Stand-in for Google Play services (play-services-base): the "Sign in with Google" button, a
// FrameLayout holding one AppCompat button that forwards clicks to the SignInButton's listener.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

public final class SignInButton extends FrameLayout {
    private final AppCompatButton button;

    public SignInButton(Context context) {
        this(context, null);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new AppCompatButton(context);
        button.setText("Sign in");
        button.setOnClickListener(v -> performClick());
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
