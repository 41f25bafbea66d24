/*
 * Drives the profile editing screen under Robolectric against the server from Backend.get(). Each
 * test signs in a new user, opens the screen and lets it load, then acts on its bound views. It
 * then reads that user's record back from the server to check the name, the hashed password or the
 * avatar.
 */
package com.obdaza.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import at.favre.lib.crypto.bcrypt.BCrypt;

import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.StandInServer;

/** Editing the signed-in user's account, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.get();
    }

    /**
     * setup() takes the activity through create, start and resume. Idling afterwards gives the
     * account the screen loads time to fill the fields before a test reads them.
     */
    private EditProfileActivity openLoaded() throws InterruptedException {
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        AppState.idle(15);
        return screen;
    }

    @Test
    public void savingWithoutAPasswordChangesNameAndEmail() throws Exception {
        AppState.signInNewUser(server, "Pia", "pia@example.org");
        EditProfileActivity screen = openLoaded();
        assertEquals("Pia", screen.binding.nameLayout.getEditText().getText().toString());
        assertEquals("pia@example.org", screen.binding.emailInput.getText().toString());
        screen.binding.nameLayout.getEditText().setText("Pia New");
        // Clicking passwordPanel submits the form. Here only the name was changed and the password
        // field was left empty.
        screen.binding.passwordPanel.performClick();
        Intent next = AppState.nextScreen(screen);
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Pia New", server.user("pia@example.org").get("name").getAsString());
        // The password field was empty and the stored password must still read secret12, so an
        // empty field is not saved as a new password.
        assertEquals("secret12", server.user("pia@example.org").get("password").getAsString());
    }

    @Test
    public void savingWithANewPasswordSendsItHashed() throws Exception {
        AppState.signInNewUser(server, "Quinn", "quinn@example.org");
        EditProfileActivity screen = openLoaded();
        screen.binding.passwordLayout.getEditText().setText("quinnNew9");
        screen.binding.passwordPanel.performClick();
        AppState.nextScreen(screen);
        String stored = server.user("quinn@example.org").get("password").getAsString();
        // The server keeps whatever the app sent. A successful BCrypt check of the typed password
        // against it shows the app sent a bcrypt hash, not the plain text.
        assertTrue(BCrypt.verifyer().verify("quinnNew9".toCharArray(), stored).verified);
    }

    @Test
    public void changingTheAvatarUploadsThePickedImage() throws Exception {
        AppState.signInNewUser(server, "Rita", "rita@example.org");
        EditProfileActivity screen = openLoaded();
        // Clicking emailPanel starts the image picker for a result.
        screen.binding.emailPanel.performClick();
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/7");
        // When the app opens the picked URI, the shadow content resolver serves these four bytes,
        // so the upload has content to read.
        Shadows.shadowOf(screen.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(new byte[] {(byte) 0x89, 'P', 'N', 'G'}));
        // receiveResult matches the picker's intent and hands RESULT_OK with the picked URI back
        // to the screen, as the picker would.
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        AppState.idle(15);
        // The record's avatar must now point under /hosts/avatars/, so the picked image was sent
        // and stored.
        assertTrue(server.user("rita@example.org").get("avatar").getAsString().contains("/hosts/avatars/"));
    }
}
