/*
 * Pairs an authentication state, declared non-null, with an optional token in two public mutable
 * fields.
 */
package app.auth;

import com.paypal.android.platform.authsdk.authinterface.AuthenticationState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AuthStateHolder {

    @NotNull
    public AuthenticationState state;

    @Nullable
    public String token;

}
