package com.obdaza.ui.seriedetails;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** What the details tests share beyond AppState: a resume saved on the server as the player saves it. */
public final class DetailsFixture {
    private DetailsFixture() {}

    /**
     * Registers a new user on the stand-in and keeps its token where the app's login keeps it
     * ("ACCESS_TOKEN" in "Preferences"); returns the user's id on the server. (PlayerTest's; others use AppState.signInNewUser.)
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
}
