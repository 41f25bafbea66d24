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

    /** Opens the player on the intent, pauses it at the position, leaves it with back and lets the app store what it left; the player. */
    public static com.obdaza.ui.player.activities.EasyPlexMainPlayer leavePlayerAt(android.content.Intent intent, long positionMs) throws Exception {
        org.robolectric.android.controller.ActivityController<com.obdaza.ui.player.activities.EasyPlexMainPlayer> screen =
                org.robolectric.Robolectric.buildActivity(com.obdaza.ui.player.activities.EasyPlexMainPlayer.class, intent).setup();
        com.obdaza.host.AppState.idle(5);
        screen.get().player.pause();
        screen.get().player.seekTo(positionMs);
        com.obdaza.host.AppState.idle(2);
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        com.obdaza.host.AppState.idle(5);
        return screen.get();
    }

    /** Opens the player on the intent and returns where it seeks at start (-1: no seek); no decoder plays here, so the seek is caught as it happens. */
    public static long seekOnStart(android.content.Intent intent) throws Exception {
        org.robolectric.android.controller.ActivityController<com.obdaza.ui.player.activities.EasyPlexMainPlayer> player =
                org.robolectric.Robolectric.buildActivity(com.obdaza.ui.player.activities.EasyPlexMainPlayer.class, intent).create();
        long[] seekedTo = {-1};
        player.get().player.addListener(new com.google.android.exoplayer2.Player.Listener() {
            @Override
            public void onPositionDiscontinuity(com.google.android.exoplayer2.Player.PositionInfo from, com.google.android.exoplayer2.Player.PositionInfo to, int reason) {
                if (reason == com.google.android.exoplayer2.Player.DISCONTINUITY_REASON_SEEK) seekedTo[0] = to.positionMs;
            }
        });
        player.start().postCreate(null).resume().visible();
        com.obdaza.host.AppState.idle(10);
        return seekedTo[0];
    }
}
