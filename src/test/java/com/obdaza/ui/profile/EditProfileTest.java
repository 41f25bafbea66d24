package com.obdaza.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import at.favre.lib.crypto.bcrypt.BCrypt;

import com.obdaza.host.Backend;
import com.obdaza.ui.settings.SettingsActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** Editing the signed-in user's account, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private StandInServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = Backend.get();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    /** A user of the stand-in's own (made through its register endpoint), signed in as the login leaves it. */
    private void signedInUser(String name, String email) throws Exception {
        okhttp3.RequestBody form = new okhttp3.FormBody.Builder().add("name", name).add("email", email).add("password", "secret12").build();
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "register").post(form).build()).execute().close();
        prefs.edit().putString("ACCESS_TOKEN", server.tokenFor(email)).putString("REFRESH_TOKEN", "").commit();
    }

    private static Intent nextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    private EditProfileActivity openLoaded() throws InterruptedException {
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        settle();
        return screen;
    }

    @Test
    public void savingWithoutAPasswordChangesNameAndEmail() throws Exception {
        signedInUser("Pia", "pia@example.org");
        EditProfileActivity screen = openLoaded();
        assertEquals("Pia", screen.binding.nameLayout.getEditText().getText().toString());
        assertEquals("pia@example.org", screen.binding.emailInput.getText().toString());
        screen.binding.nameLayout.getEditText().setText("Pia New");
        screen.binding.passwordPanel.performClick();
        Intent next = nextScreen(screen);
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Pia New", server.user("pia@example.org").get("name").getAsString());
        assertEquals("secret12", server.user("pia@example.org").get("password").getAsString());
    }

    @Test
    public void savingWithANewPasswordSendsItHashed() throws Exception {
        signedInUser("Quinn", "quinn@example.org");
        EditProfileActivity screen = openLoaded();
        screen.binding.passwordLayout.getEditText().setText("quinnNew9");
        screen.binding.passwordPanel.performClick();
        nextScreen(screen);
        String stored = server.user("quinn@example.org").get("password").getAsString();
        assertTrue(BCrypt.verifyer().verify("quinnNew9".toCharArray(), stored).verified);
    }

    @Test
    public void changingTheAvatarUploadsThePickedImage() throws Exception {
        signedInUser("Rita", "rita@example.org");
        EditProfileActivity screen = openLoaded();
        screen.binding.emailPanel.performClick();
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        java.io.File image = java.io.File.createTempFile("avatar", ".png");
        java.nio.file.Files.write(image.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(image)));
        settle();
        assertTrue(server.user("rita@example.org").get("avatar").getAsString().contains("/hosts/avatars/"));
    }
}
