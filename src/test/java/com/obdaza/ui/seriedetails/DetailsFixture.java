package com.obdaza.ui.seriedetails;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** What the details tests share beyond AppState: a resume saved on the server as the player saves it. */
public final class DetailsFixture {
    private DetailsFixture() {}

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
