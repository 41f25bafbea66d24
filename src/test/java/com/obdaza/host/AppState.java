package com.obdaza.host;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.data.model.settings.Settings;

import config.PreferenceKeys;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * The state a test starts from, set up as the app itself leaves it (the server's settings stored,
 * a user signed in, in the "Preferences" file), and the loopers' run that lets the app work.
 */
public final class AppState {
    private AppState() {}

    /** Lets the io threads answer and the main looper run what they posted: rounds of 100 ms. */
    public static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    /** Lets the app run until the server has had no new request for three rounds (at most 30), so no late answer reaches the next test. */
    public static void settle(StandInServer server) throws InterruptedException {
        for (int i = 0, quiet = 0, seen = -1; i < 30 && quiet < 3; i++) {
            idle(1);
            int now = server.requests().size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
        }
    }

    /** Lets the loopers run (at most 30 rounds) until the activity starts another screen; its intent, or null. */
    public static Intent nextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            idle(1);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    /**
     * Fetches the server's settings and stores them as the home stores them
     * (SettingsRepository.saveSettings); pairs of key, value change some first.
     */
    public static void storeSettings(StandInServer server, Object... changes) throws Exception {
        JsonObject settings = JsonParser.parseString(get(server, "settings/" + server.apiCode(), null)).getAsJsonObject();
        for (int i = 0; i < changes.length; i += 2) settings.add((String) changes[i], new Gson().toJsonTree(changes[i + 1]));
        app.di2.AppModule.providePreferences(RuntimeEnvironment.getApplication()).saveSettings(new Gson().fromJson(settings, Settings.class));
    }

    /**
     * Signs the user in: the tokens as the app's login leaves them (the login's refresh token is
     * empty), and the user's info (GET user) as UserPrefs keeps it, which screens read the id from.
     */
    public static void signIn(StandInServer server, String email) throws Exception {
        String token = server.tokenFor(email);
        preferences().edit().putString("ACCESS_TOKEN", token).putString("REFRESH_TOKEN", "").commit();
        new prefs.UserPrefs(preferences()).saveUserInfo(new Gson().fromJson(get(server, "user", token), UserAuthInfo.class));
    }

    /** A new user of the stand-in's own, made through its register endpoint (not through the app); not signed in. */
    public static void registerUser(StandInServer server, String name, String email, String password) throws Exception {
        FormBody form = new FormBody.Builder().add("name", name).add("email", email).add("password", password).build();
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "register").post(form).build()).execute().close();
    }

    /** Registers a new user (password "secret12") and signs it in; returns its id on the server. */
    public static int signInNewUser(StandInServer server, String name, String email) throws Exception {
        registerUser(server, name, email, "secret12");
        signIn(server, email);
        return server.user(email).get("id").getAsInt();
    }

    /** Signed out: no token stored. */
    public static void signOut() {
        preferences().edit().remove("ACCESS_TOKEN").commit();
    }

    /**
     * The state the app keeps after a passed licence check (the flag set as the home sets it); the
     * stand-in's check always refuses, so a test starts behind it.
     */
    public static void storeLicensed() {
        preferences().edit().putString(PreferenceKeys.key(), new String(Base64.decode("MQ==", 0))).commit();
    }

    /** The "Preferences" file the app keeps its settings, tokens and user in. */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
    }

    /** The body of a GET to the stand-in's API, with the user's bearer token when one is given. */
    private static String get(StandInServer server, String path, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url() + path);
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** A cast session with the TV, as the Cast stand-in starts one for a test (none starts by itself). */
    public static com.google.android.gms.cast.framework.CastSession startCast() {
        return com.google.android.gms.cast.framework.CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().startSessionForTests("Living room TV");
    }

    /** Ends the test's cast session. */
    public static void endCast() {
        com.google.android.gms.cast.framework.CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().endCurrentSession(true);
    }
}
