package com.obdaza.ui.seriedetails;

import com.google.gson.Gson;
import com.obdaza.EasyPlexApp;
import com.obdaza.data.model.settings.Settings;

import java.util.concurrent.TimeUnit;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** What the details tests share: the server's settings stored as the home screen stores them. */
public final class DetailsFixture {
    private DetailsFixture() {}

    /** Fetches settings/{language} from the stand-in and keeps them where the app keeps them. */
    public static void storeServerSettings(StandInServer server) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "settings/en").build()).execute()) {
            Settings settings = new Gson().fromJson(response.body().string(), Settings.class);
            ((EasyPlexApp) RuntimeEnvironment.getApplication()).settings.saveSettings(settings);
        }
    }

    /** As storeServerSettings, with one setting changed (the test's own setup). */
    public static void storeServerSettings(StandInServer server, String key, int value) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "settings/en").build()).execute()) {
            JsonObject settings = JsonParser.parseString(response.body().string()).getAsJsonObject();
            settings.addProperty(key, value);
            ((EasyPlexApp) RuntimeEnvironment.getApplication()).settings.saveSettings(new Gson().fromJson(settings, Settings.class));
        }
    }

    /**
     * Registers a new user on the stand-in and keeps its token where the app's login keeps it
     * ("ACCESS_TOKEN" in "Preferences"); returns the user's id on the server.
     */
    public static int signInNewUser(StandInServer server) throws Exception {
        String email = "details-" + System.nanoTime() + "@example.com";
        FormBody form = new FormBody.Builder().add("name", "Details Tester").add("email", email).add("password", "secret123").build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "register").post(form).build()).execute()) {
            JsonObject auth = JsonParser.parseString(response.body().string()).getAsJsonObject();
            RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                    .putString("ACCESS_TOKEN", auth.get("access_token").getAsString()).commit();
            return auth.getAsJsonObject("user").get("id").getAsInt();
        }
    }

    /**
     * Saves a resume on the stand-in for the signed-in user, as the player does when playback
     * stops (movies/sendResume with the episode id as tmdb and this device's id).
     */
    public static void saveResume(StandInServer server, int userId, String tmdb, int position, int duration) throws Exception {
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).getString("ACCESS_TOKEN", null);
        FormBody form = new FormBody.Builder().add("user_resume_id", String.valueOf(userId)).add("tmdb", tmdb)
                .add("resumeWindow", "0").add("resumePosition", String.valueOf(position)).add("movieDuration", String.valueOf(duration))
                .add("deviceId", app.ads2.AppUtils.getDeviceId(RuntimeEnvironment.getApplication())).add("profileId", String.valueOf(userId)).build();
        Request request = new Request.Builder().url(server.url() + "movies/sendResume/" + server.apiCode())
                .header("Authorization", "Bearer " + token).post(form).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** Signed out: no token stored. */
    public static void signOut() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().remove("ACCESS_TOKEN").commit();
    }

    /**
     * The state the app keeps after a passed licence check ("LEGIT" = "1" in "Preferences"); the
     * stand-in's check always refuses, so a test starts behind it.
     */
    public static void storeLicensed() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putString("LEGIT", "1").commit();
    }

    /** Lets the io threads answer and the main looper run what they posted. */
    public static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }
}
