/*
 * Exercises the account flows against the server from Backend.get(): device-account sign-in,
 * registration with a valid, malformed or taken email, a password reset by code, resending the
 * verification mail, phone verification, sign-out and account deletion. Each test drives the real
 * activities with Robolectric, then checks the next started screen through AppState.nextScreen
 * together with the server's stored user or request log. The session token is the "ACCESS_TOKEN"
 * entry in the "Preferences" shared preferences, which setUp opens. The test that changes server
 * settings with setSetting restores the earlier values in a finally block.
 */
package com.obdaza.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.register.RegisterActivity;
import com.obdaza.ui.register.RegistrationSucess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** Signing in, registering and the account's own screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private StandInServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = Backend.get();
        // The same private "Preferences" file the app writes its token to, read after each flow.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void googleSignInWithTheDevicesAccountStoresTheTokensAndOpensTheMainScreen() throws Exception {
        // A device account of type com.google is added to the shadow AccountManager, so the
        // sign-in flow has an account to use.
        Shadows.shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("carol@gmail.com", "com.google"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.loginButton.performClick();
        // The login click starts a sign-in activity for a result; its intent is kept to answer
        // below.
        Intent signIn = Shadows.shadowOf(login).getNextStartedActivityForResult().intent;
        // The click also records a plain activity start; taking it here removes it from the
        // shadow's queue.
        Shadows.shadowOf(login).getNextStartedActivity();
        // An empty RESULT_OK intent answers the sign-in request.
        Shadows.shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        Intent next = AppState.nextScreen(login);
        assertNotNull(next);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        // The server now holds a user for the device account's email, and a token was stored
        // locally.
        assertNotNull(server.user("carol@gmail.com"));
        assertNotNull(prefs.getString("ACCESS_TOKEN", null));
    }

    @Test
    public void registerCreatesTheUserAndReachesTheMainScreen() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.tilName.getEditText().setText("Dana");
        register.binding.tilEmail.getEditText().setText("dana@example.org");
        register.binding.tilPassword.getEditText().setText("danapass1");
        register.binding.registerButton.performClick();
        Intent next = AppState.nextScreen(register);
        assertEquals(RegistrationSucess.class.getName(), next.getComponent().getClassName());
        // The server stores the name and password exactly as typed.
        assertEquals("Dana", server.user("dana@example.org").get("name").getAsString());
        assertEquals("danapass1", server.user("dana@example.org").get("password").getAsString());
        assertNotNull(prefs.getString("ACCESS_TOKEN", null));

        // The success screen is built with the intent it was launched with, so its extras carry
        // over.
        RegistrationSucess success = Robolectric.buildActivity(RegistrationSucess.class, next).setup().get();
        success.binding.container.performClick();
        assertEquals(BaseActivity.class.getName(), AppState.nextScreen(success).getComponent().getClassName());
    }

    @Test
    public void registerWithABadEmailShowsTheErrorAndSendsNothing() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.tilName.getEditText().setText("Eve");
        register.binding.tilEmail.getEditText().setText("not-an-email");
        register.binding.tilPassword.getEditText().setText("evepass1");
        register.binding.registerButton.performClick();
        // Only the main looper is idled: the email check runs locally, and the server gets no user
        // for the malformed address.
        ShadowLooper.idleMainLooper();
        assertEquals(register.getString(com.obdaza.R.string.err_email), String.valueOf(register.binding.tilEmail.getError()));
        assertEquals(null, server.user("not-an-email"));
    }

    @Test
    public void registerWithATakenEmailShowsTheErrorAndKeepsTheForm() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.tilName.getEditText().setText("Alice again");
        register.binding.tilEmail.getEditText().setText("alice@example.com");
        register.binding.tilPassword.getEditText().setText("another1");
        register.binding.registerButton.performClick();
        // The server rejects the taken email. The dialog with bt_getcode appears, the register
        // button stays visible, no screen starts, and the existing user's name is unchanged.
        AppState.idle(15);
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.obdaza.R.id.bt_getcode));
        assertEquals(android.view.View.VISIBLE, register.binding.registerButton.getVisibility());
        assertEquals(null, Shadows.shadowOf(register).getNextStartedActivity());
        assertEquals("Alice Example", server.user("alice@example.com").get("name").getAsString());
    }

    @Test
    public void forgotPasswordSendsTheMailThenTheCodeSetsTheNewPassword() throws Exception {
        // The user is created directly on the server before the reset screen opens.
        AppState.registerUser(server, "Fred", "fred@example.org", "oldpass1");
        PasswordForget forget = Robolectric.buildActivity(PasswordForget.class).setup().get();
        forget.binding.emailInputLayout.getEditText().setText("fred@example.org");
        forget.binding.loginButton.performClick();
        AppState.idle(15);
        assertEquals(android.view.View.VISIBLE, forget.binding.successLayout.getVisibility());
        // The reset code is read from the server's record, so the test can type it as a user
        // would.
        String code = server.resetToken("fred@example.org");
        assertNotNull(code);

        // The code, the email and a matching password plus its confirmation must all be filled
        // before the update.
        forget.binding.tokenUserInput.getEditText().setText(code);
        forget.binding.tokenEmailInput.getEditText().setText("fred@example.org");
        forget.binding.tokenPasswordInput.getEditText().setText("newpass22");
        forget.binding.tokenConfirmInput.getEditText().setText("newpass22");
        forget.binding.updatePasswordButton.performClick();
        Intent next = AppState.nextScreen(forget);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("newpass22", server.user("fred@example.org").get("password").getAsString());
    }

    @Test
    public void unverifiedUserResendsTheVerificationMail() throws Exception {
        AppState.signInNewUser(server, "Gina", "gina@example.org");
        // setSetting returns the previous value, which the finally block puts back.
        com.google.gson.JsonElement required = server.setSetting("verification_required", new com.google.gson.JsonPrimitive(1));
        com.google.gson.JsonElement emailAuth = server.setSetting("email_auth_enabled", new com.google.gson.JsonPrimitive(0));
        try {
            // The server's settings are copied into the app before BaseActivity is built, so its
            // start sees verification required.
            AppState.storeSettings(server);
            Robolectric.buildActivity(BaseActivity.class).setup();
            AppState.idle(15);
            android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertNotNull(notice);
            notice.findViewById(com.obdaza.R.id.resendTokenButton).performClick();
            AppState.idle(15);
            // The server logs request paths, so the resend shows up as "/api/email/resend".
            assertTrue(server.requests().contains("/api/email/resend"));
            assertEquals(android.view.View.VISIBLE, notice.findViewById(com.obdaza.R.id.btnRestart).getVisibility());
        } finally {
            server.setSetting("verification_required", required);
            server.setSetting("email_auth_enabled", emailAuth);
        }
    }

    @Test
    public void phoneVerificationStoresTheNumberOpensTheMainScreenAndHoldsAtTheNextSignIn() throws Exception {
        AppState.signInNewUser(server, "Hugo", "hugo@example.org");
        AppState.storeSettings(server, "phone_verification", 1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With phone verification on, a signed-in user is routed from LoginActivity to
        // PhoneAuthActivity without any click.
        Intent next = AppState.nextScreen(login);
        assertEquals(com.obdaza.ui.users.PhoneAuthActivity.class.getName(), next.getComponent().getClassName());

        com.obdaza.ui.users.PhoneAuthActivity phone = Robolectric.buildActivity(com.obdaza.ui.users.PhoneAuthActivity.class, next).setup().get();
        // The country code and the local number are joined behind "+", giving "+34600111222" on
        // the server.
        phone.binding.countryCode.setText("34");
        phone.binding.phone.setText("600111222");
        phone.binding.btnSend.performClick();
        assertEquals(BaseActivity.class.getName(), AppState.nextScreen(phone).getComponent().getClassName());
        assertEquals("+34600111222", server.user("hugo@example.org").get("phone").getAsString());

        // The next sign-in finds the account verified and goes straight on.
        AppState.signIn(server, "hugo@example.org");
        // A second LoginActivity now skips phone verification and goes straight to the main
        // screen.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(BaseActivity.class.getName(), AppState.nextScreen(again).getComponent().getClassName());
    }

    /**
     * Signs in a new user, opens the main activity, idles, and returns the HomeFragment2 found by
     * its simple-name tag, or null if it was not added.
     */
    private app.home.HomeFragment2 signedInHome(String name, String email) throws Exception {
        AppState.signInNewUser(server, name, email);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AppState.idle(15);
        return (app.home.HomeFragment2) main.getSupportFragmentManager().findFragmentByTag(app.home.HomeFragment2.class.getSimpleName());
    }

    @Test
    public void signingOutEndsTheSessionAndGoesToTheSplash() throws Exception {
        app.home.HomeFragment2 home = signedInHome("Sam", "sam@example.org");
        // The token is kept before sign-out so it can be replayed against the server afterwards.
        String token = prefs.getString("ACCESS_TOKEN", null);
        home.binding2.logoutItem.performClick();
        Intent next = Shadows.shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(com.obdaza.ui.splash.SplashActivity.class.getName(), next.getComponent().getClassName());
        // The token is cleared locally as soon as the click is handled, while the logout request
        // reaches the server only after idling.
        assertEquals(null, prefs.getString("ACCESS_TOKEN", null));
        AppState.idle(15);
        assertTrue(server.requests().contains("/api/user/logout"));
        // The old token is sent directly with OkHttp to server.url() + "user"; the 401 shows the
        // server no longer accepts it. try-with-resources closes the response.
        okhttp3.Request user = new okhttp3.Request.Builder().url(server.url() + "user").header("Authorization", "Bearer " + token).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(user).execute()) {
            assertEquals(401, response.code());
        }
    }

    /** No view of the first commit opens the delete-account dialog; the test opens it with the app's own listener. */
    @Test
    public void deletingTheAccountRemovesTheUser() throws Exception {
        app.home.HomeFragment2 home = signedInHome("Tess", "tess@example.org");
        // Gson turns the server's JSON record for the user into the UserAuthInfo that the listener
        // needs.
        com.obdaza.data.model.auth.UserAuthInfo user = new com.google.gson.Gson().fromJson(server.user("tess@example.org"), com.obdaza.data.model.auth.UserAuthInfo.class);
        // onClick is called with a null view; the listener opens the delete-account dialog.
        new app.ads.DialogClickListener(1, home, user).onClick(null);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // bt_getcode is the dialog's confirm button; the user is removed and the splash screen
        // starts.
        dialog.findViewById(com.obdaza.R.id.bt_getcode).performClick();
        Intent next = AppState.nextScreen(home.requireActivity());
        assertEquals(com.obdaza.ui.splash.SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(null, server.user("tess@example.org"));
        assertEquals("Account deleted.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
