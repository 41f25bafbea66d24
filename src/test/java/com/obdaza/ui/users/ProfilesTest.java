/*
 * Tests the profiles screen for a freshly signed-in user: picking, creating and deleting a
 * profile, uploading an avatar, a failed load and the profile limit. Each test signs in a new user
 * through AppState, builds UserProfiles and idles fifteen rounds so the profiles load, then acts
 * on the screen and checks both the backend's stored user and the screen's adapter. The row helper
 * lays the list out at 1080 by 1920 so view holders exist. prefs opens the Preferences file the
 * app writes, used to check the chosen profile and to read the access token.
 */
package com.obdaza.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.StandInServer;

/** The profiles screen of a signed-in user, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    private StandInServer server;
    /**
     * The app's Preferences file; the chosen profile's id and name and ACCESS_TOKEN are read from
     * it.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = Backend.get();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    /** The row of the profiles list at this position, laid out. */
    private static RecyclerView.ViewHolder row(UserProfiles screen, int position) {
        RecyclerView list = screen.binding.profilesList;
        // Without measure and layout the list has no bound rows and
        // findViewHolderForAdapterPosition has nothing to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void pickingAProfileStoresItAndOpensTheMainScreen() throws Exception {
        AppState.signInNewUser(server, "Ivy", "ivy@example.org");
        UserProfiles screen = Robolectric.buildActivity(UserProfiles.class).setup().get();
        AppState.idle(15);
        // A new user starts with one profile, carrying the name given at sign-in.
        assertEquals(1, screen.adapter.getItemCount());
        ProfilesAdapter.ProfileViewHolder holder = (ProfilesAdapter.ProfileViewHolder) row(screen, 0);
        assertEquals("Ivy", holder.binding.profileName.getText().toString());
        holder.binding.profileLayout.performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        // The expected id is read from the backend's record of the user's first profile, so the
        // test does not depend on how ids are assigned.
        int id = server.user("ivy@example.org").getAsJsonArray("profiles").get(0).getAsJsonObject().get("id").getAsInt();
        // With a default of 0, a missing key fails this check unless the server's id is itself 0.
        assertEquals(id, prefs.getInt("profile_id", 0));
        assertEquals("Ivy", prefs.getString("profile_name", null));
    }

    @Test
    public void aFailedProfilesLoadStopsTheSpinnerAndSaysSo() throws Exception {
        AppState.signInNewUser(server, "Nia", "nia@example.org");
        // The failure is queued before the screen is built, so the screen's first request to that
        // path fails.
        server.failNext("/api/user");
        UserProfiles screen = Robolectric.buildActivity(UserProfiles.class).setup().get();
        AppState.idle(15);
        assertEquals(android.view.View.GONE, screen.binding.progressBar.getVisibility());
        // Both the hidden progress bar and the exact toast text are checked.
        assertEquals("Profile update error", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private int profilesOnServer(String email) {
        return server.user(email).getAsJsonArray("profiles").size();
    }

    @Test
    public void creatingAProfileAddsItOnTheServerAndToTheList() throws Exception {
        AppState.signInNewUser(server, "Jack", "jack@example.org");
        UserProfiles screen = Robolectric.buildActivity(UserProfiles.class).setup().get();
        AppState.idle(15);
        // Add shows the name field; the test expects typing a name and then pressing back to
        // create the profile, checked on the server and in the adapter.
        screen.binding.addButton.performClick();
        screen.binding.nameInputLayout.getEditText().setText("Jack junior");
        screen.binding.backButton.performClick();
        AppState.idle(15);
        assertEquals(2, profilesOnServer("jack@example.org"));
        assertEquals(2, screen.adapter.getItemCount());
        // The new profile is expected at index 1, after the one created at sign-in.
        assertEquals("Jack junior", screen.adapter.profiles.get(1).getName());
    }

    @Test
    public void addingPastTheMaximumShowsTheLimit() throws Exception {
        AppState.signInNewUser(server, "Kim", "kim@example.org");
        // The limit is set to one before an extra profile is created directly over HTTP.
        AppState.storeSettings(server, "max_profiles", 1);
        okhttp3.RequestBody form = new okhttp3.FormBody.Builder().add("name", "Kim 2").build();
        // The extra profile is created with OkHttp outside the app, sent with the stored token as
        // a bearer header, so the user already has another profile when the screen opens; the
        // response is closed to release the connection.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "user/profile/create")
                .header("Authorization", "Bearer " + prefs.getString("ACCESS_TOKEN", null)).post(form).build()).execute().close();
        UserProfiles screen = Robolectric.buildActivity(UserProfiles.class).setup().get();
        AppState.idle(15);
        screen.binding.addButton.performClick();
        assertEquals("You cannot Create More than %1 profiles", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingAProfileRemovesItOnTheServerAndFromTheList() throws Exception {
        AppState.signInNewUser(server, "Lea", "lea@example.org");
        UserProfiles screen = Robolectric.buildActivity(UserProfiles.class).setup().get();
        AppState.idle(15);
        ((ProfilesAdapter.ProfileViewHolder) row(screen, 0)).binding.deleteButton.performClick();
        AppState.idle(15);
        // Deleting the only profile must leave none on the server and an empty adapter.
        assertEquals(0, profilesOnServer("lea@example.org"));
        assertEquals(0, screen.adapter.getItemCount());
    }

    @Test
    public void changingAProfileAvatarUploadsThePickedImage() throws Exception {
        AppState.signInNewUser(server, "Max", "max@example.org");
        UserProfiles screen = Robolectric.buildActivity(UserProfiles.class).setup().get();
        AppState.idle(15);
        ((ProfilesAdapter.ProfileViewHolder) row(screen, 0)).binding.editButton.performClick();
        // The edit button starts an image picker for a result; its intent is needed to route the
        // picked file back through receiveResult.
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        java.io.File image = java.io.File.createTempFile("avatar", ".png");
        // The temp file gets a few bytes so the upload carries content.
        java.nio.file.Files.write(image.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        Shadows.shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(image)));
        AppState.idle(15);
        String avatar = server.user("max@example.org").getAsJsonArray("profiles").get(0).getAsJsonObject().get("avatar").getAsString();
        // Only the avatars path segment is checked, not a full address.
        assertEquals(true, avatar.contains("/hosts/avatars/profile-"));
    }
}
