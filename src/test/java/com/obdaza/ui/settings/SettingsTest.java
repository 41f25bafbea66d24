/*
 * Drives the settings activity under Robolectric against the server returned by Backend.get(),
 * checking what the screen shows for a given account state and what each row does when clicked.
 * Each test first sets up server-side state through AppState and the server (sign-in, plan
 * purchase, stored settings), then builds the activity with open(), which also lets pending
 * background work settle. Assertions read the binding's views, the shared preferences file named
 * "Preferences", the latest dialog and toast, the server's request log and user records, and the
 * next started activity intent.
 */
package com.obdaza.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.obdaza.host.AppState;
import com.obdaza.host.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** The settings screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Server fetched in setUp; tests seed accounts and plans on it and read back its user records
     * and request log.
     */
    private StandInServer server;
    /**
     * The same preferences file the activity writes its switches, subtitle size and premium flag
     * to, so tests can read stored values directly.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Fetched before each test so every test works against the server Backend hands out.
        server = Backend.get();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    /**
     * Builds the activity through create, start and resume with setup(), then idles AppState for
     * 15 so replies and posted work land before any assertion; a second call yields a new
     * instance, which tests use to check that values survive a reopen.
     */
    private SettingsActivity open() throws InterruptedException {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppState.idle(15);
        return screen;
    }

    @Test
    public void opensWithTheSubscribersPlan() throws Exception {
        // A signed-in user with a bought monthly plan makes the screen load a premium account.
        AppState.signInNewUser(server, "Uma", "uma@example.org");
        server.purchasePlan("uma@example.org", "plan_monthly");
        SettingsActivity screen = open();
        assertEquals("Monthly", screen.binding.membershipStatus.getText().toString());
        assertEquals("premium", screen.binding.accountType.getText().toString());
        // The expected expiry is rebuilt from the server's expired_in field, parsed as an ISO-8601
        // local date and reformatted as dd/MM/yyyy, so the label must use exactly that
        // day/month/year layout after its fixed prefix.
        String expiry = java.time.LocalDate.parse(server.user("uma@example.org").get("expired_in").getAsString())
                .format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertEquals("Valido hasta: " + expiry, screen.binding.subscriptionExpiry.getText().toString());
    }

    @Test
    public void opensSignedOutWithTheLoginEntry() throws Exception {
        // No sign-in step, so the screen opens with no user: the profile row is hidden and the
        // layoutTelegram row, checked here as the login entry, is shown.
        SettingsActivity screen = open();
        assertEquals(android.view.View.GONE, screen.binding.layoutProfile.getVisibility());
        assertEquals(android.view.View.VISIBLE, screen.binding.layoutTelegram.getVisibility());
    }

    @Test
    public void switchesAreStoredAndReadBack() throws Exception {
        SettingsActivity screen = open();
        // No save action follows these changes, so each checkbox listener must write its key to
        // preferences as soon as it is toggled.
        screen.binding.autoPlayCheckbox.setChecked(false);
        screen.binding.wifiCheckBox.setChecked(false);
        screen.binding.notificationSwitch.setChecked(false);
        screen.binding.extentionsCheckbox.setChecked(true);
        // Each default passed to getBoolean is the opposite of the expected value, so a missing
        // key fails the assertion instead of passing by default.
        assertEquals(false, prefs.getBoolean("autoplay_check", true));
        assertEquals(false, prefs.getBoolean("wifi_check", true));
        assertEquals(false, prefs.getBoolean("switch_push_notification", true));
        assertEquals(true, prefs.getBoolean("enable_extentions", false));

        // A fresh instance must restore every switch from the stored keys alone.
        SettingsActivity again = open();
        assertEquals(false, again.binding.autoPlayCheckbox.isChecked());
        assertEquals(false, again.binding.wifiCheckBox.isChecked());
        assertEquals(false, again.binding.notificationSwitch.isChecked());
        assertEquals(true, again.binding.extentionsCheckbox.isChecked());
    }

    @Test
    public void subtitleSizeChoiceIsStoredAndShown() throws Exception {
        SettingsActivity screen = open();
        // Clicking the row opens a list dialog; item position 4 is the entry stored as "20f".
        screen.binding.lytSubtitleSizeSelect.performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A null view is enough here: performItemClick fires the list's item listener directly
        // with position and id 4.
        dialog.getListView().performItemClick(null, 4, 4);
        // Runs the work the choice posted on the main looper before preferences and the label are
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("20f", prefs.getString("subs_size", null));
        assertTrue(screen.binding.subtitleTextSize.getText().toString().contains("20f"));
        // Reopening checks that the label is rebuilt from the stored subs_size value, not only set
        // by the click.
        assertTrue(open().binding.subtitleTextSize.getText().toString().contains("20f"));
    }

    @Test
    public void anEndedSubscriptionIsRefreshedThenTheSplashOpens() throws Exception {
        AppState.registerUser(server, "Vic", "vic@example.org", "secret12");
        server.purchasePlan("vic@example.org", "plan_monthly");
        // Signed in as a subscriber (the premium flag stored); the plan has ended since.
        AppState.signIn(server, "vic@example.org");
        // Ending the plan only on the server leaves the locally stored premium flag and the server
        // in disagreement when the screen opens.
        server.endPlan("vic@example.org");
        SettingsActivity screen = open();
        // Opening must call the expiration check; its reply then brings the toast, the start of
        // the splash and a premuim value of 0 in preferences.
        assertTrue(server.requests().contains("/api/subscription/checkexpiration"));
        assertEquals("¡Tu suscripción ha finalizado!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(com.obdaza.ui.splash.SplashActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default tells an absent key apart from the expected reset to 0.
        assertEquals(0, prefs.getInt("premuim", -1));
    }

    @Test
    public void aCouponAddsItsDaysAndRestartsTheApp() throws Exception {
        AppState.signInNewUser(server, "Wes", "wes@example.org");
        SettingsActivity screen = open();
        // The remove-ads row opens the coupon dialog; its et_post field takes the code and
        // applyCouponButton sends it.
        screen.binding.layoutRemoveAds.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(com.obdaza.R.id.et_post)).setText("WELCOME7");
        dialog.findViewById(com.obdaza.R.id.applyCouponButton).performClick();
        // After idling, the server's record for the user must show plan_name Coupon and premium 1,
        // and the activity must restart at the splash.
        AppState.idle(15);
        assertEquals("Coupon", server.user("wes@example.org").get("plan_name").getAsString());
        assertEquals(1, server.user("wes@example.org").get("premium").getAsInt());
        assertEquals(com.obdaza.ui.splash.SplashActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingTheSubscriptionEndsThePlan() throws Exception {
        AppState.signInNewUser(server, "Xena", "xena@example.org");
        server.purchasePlan("xena@example.org", "plan_yearly");
        SettingsActivity screen = open();
        // The subscription button opens a confirmation dialog whose bt_getcode view confirms the
        // cancellation.
        screen.binding.subscriptionButton.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.obdaza.R.id.bt_getcode).performClick();
        AppState.idle(15);
        // Cancellation must reach cancelSubscription and set premium to 0 on the server, followed
        // by the same toast and splash restart seen for an ended plan.
        assertTrue(server.requests().contains("/api/cancelSubscription"));
        assertEquals(0, server.user("xena@example.org").get("premium").getAsInt());
        assertEquals("¡Tu suscripción ha finalizado!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(com.obdaza.ui.splash.SplashActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolder() throws Exception {
        SettingsActivity screen = open();
        // A file is written under the activity's cache dir so the check has something to remove.
        java.io.File cached = new java.io.File(screen.getCacheDir(), "poster.jpg");
        java.nio.file.Files.write(cached.toPath(), new byte[] {1, 2, 3});
        // The view bound as premium opens the cache dialog, and its bt_getcode view confirms it.
        screen.binding.premium.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.obdaza.R.id.bt_getcode).performClick();
        // No idle runs between confirm and check, so deletion and toast must happen within the
        // click itself.
        assertTrue(!cached.exists());
        assertEquals("¡Se ha borrado el caché de la aplicación!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theProfileEntryOpensTheProfileEditor() throws Exception {
        AppState.signInNewUser(server, "Yara", "yara@example.org");
        SettingsActivity screen = open();
        screen.binding.layoutProfile.performClick();
        assertEquals(com.obdaza.ui.profile.EditProfileActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAboutEntryShowsTheAboutDialogWhoseLinkOpensTheWebsite() throws Exception {
        // Stores website_url on the server so the about dialog's link has a known target.
        AppState.storeSettings(server, "website_url", server.hostsUrl() + "about.html");
        SettingsActivity screen = open();
        // The view bound as clearAllHistory opens the about dialog; its app_url view must fire an
        // ACTION_VIEW intent carrying that URL as data.
        screen.binding.clearAllHistory.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.obdaza.R.id.app_url).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(server.hostsUrl() + "about.html", next.getDataString());
    }

    @Test
    public void clearingTheWatchHistoryRemovesItsRows() throws Exception {
        SettingsActivity screen = open();
        // A history row with type "0" is inserted straight into the DAO used by the view model's
        // repository.
        com.obdaza.data.local.entity.History watched = new com.obdaza.data.local.entity.History("301", "301", null, "Night Train", "", "");
        watched.type = "0";
        screen.moviesListViewModel.repository.historyDao.insert(watched);
        androidx.lifecycle.LiveData<java.util.List<com.obdaza.data.local.entity.History>> rows = screen.moviesListViewModel.watchHistory;
        // An empty observer keeps the LiveData active, so its value is loaded and kept current
        // while idling.
        rows.observe(screen, list -> { });
        AppState.idle(15);
        // The row must be visible before clearing, so the later empty check proves removal rather
        // than an unloaded list.
        assertEquals(1, rows.getValue().size());
        // The view bound as logoutProfileBtn opens the clear-history confirmation.
        screen.binding.logoutProfileBtn.performClick();
        // The ripple layout hands its click listener to its child, which is what the user taps.
        android.view.ViewGroup confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.obdaza.R.id.bt_getcode);
        confirm.getChildAt(0).performClick();
        AppState.idle(15);
        assertTrue(rows.getValue().isEmpty());
    }

    @Test
    public void thePrivacyAndTermsEntriesOpenTheServersPagesInTheWebView() throws Exception {
        // Both URLs are stored in one call as key/value pairs; the privacy row must open
        // WebViewActivity with the privacy URL as its url extra, and the transfer-code row the
        // terms URL.
        AppState.storeSettings(server, "privacy_policy_url", server.hostsUrl() + "privacy.html", "terms_url", server.hostsUrl() + "terms.html");
        SettingsActivity screen = open();
        screen.binding.layoutContact.performClick();
        Intent privacy = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(com.obdaza.ui.home.WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(server.hostsUrl() + "privacy.html", privacy.getStringExtra("url"));
        // getNextStartedActivity consumes started intents in order, so this read returns the
        // second start.
        screen.binding.layoutTransferCode.performClick();
        assertEquals(server.hostsUrl() + "terms.html", Shadows.shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void theDevicesEntryOpensTheDeviceManagement() throws Exception {
        AppState.signInNewUser(server, "Zoe", "zoe@example.org");
        SettingsActivity screen = open();
        // The authenticationOptions row starts device management only after idling lets its
        // pending work finish.
        screen.binding.authenticationOptions.performClick();
        AppState.idle(15);
        assertEquals(com.obdaza.ui.devices.UserDevicesManagement.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAppLanguageRowOpensTheLanguageChoice() throws Exception {
        // The choice itself is stored as FirstLaunchTest shows.
        SettingsActivity screen = open();
        // AppLans is looked up by id rather than through the binding; clicking it opens the
        // first-launch configuration and finishes the settings screen.
        screen.findViewById(com.obdaza.R.id.AppLans).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(com.obdaza.ui.splash.ConfiigurationFirstLaunch.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
