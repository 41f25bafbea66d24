package com.obdaza.ui.monedas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;

import org.robolectric.RuntimeEnvironment;

import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.splash.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** The rewards screen: sign-in gate, balance and categories, claiming, redeeming. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.get();
    }

    /**
     * With no sign-in, the activity hands off to LoginActivity at once, and the intent carries
     * return_to "rewards".
     */
    @Test
    public void signedOutUserIsSentToSignIn() {
        RewardsActivitySimple rewards = Robolectric.buildActivity(RewardsActivitySimple.class).setup().get();
        Intent next = Shadows.shadowOf(rewards).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("rewards", next.getStringExtra("return_to"));
    }

    @Test
    public void signedInUserSeesBalanceAndCategoryRewards() throws Exception {
        AppState.signIn(server, "alice@example.com");
        RewardsActivitySimple rewards = Robolectric.buildActivity(RewardsActivitySimple.class).setup().get();
        AppState.idle(10);
        assertNotNull(rewards.currentUser);
        // The expected balance goes through the activity's own formatNumber, so the check holds
        // whatever grouping that method applies; the balance is shown in nameText.
        assertEquals(RewardsActivitySimple.formatNumber(server.coins("alice@example.com")), rewards.binding.nameText.getText().toString());
        assertEquals("GRATIS", rewards.binding.subtitleText.getText().toString());
        // On this screen cancelButton opens the rewards dialog, as the isShowing check below
        // proves; the server offers exactly one category reward here, titled "Follow us".
        rewards.binding.cancelButton.performClick();
        AppState.idle(10);
        assertTrue(rewards.rewardsDialog.dialog.isShowing());
        assertEquals(1, rewards.rewardsList.size());
        assertEquals("Follow us", rewards.rewardsList.get(0).getTitle());
    }

    /** The daily reward's confirmation counts down, the rewarded ad is watched and the server adds the coins. */
    @Test
    public void claimingARewardAddsItsCoinsOnTheServer() throws Exception {
        AppState.signIn(server, "alice@example.com");
        int before = server.coins("alice@example.com");
        RewardsActivitySimple rewards = Robolectric.buildActivity(RewardsActivitySimple.class).setup().get();
        AppState.idle(10);
        // profileImage opens the rewards dialog, and its first row is the one claimed.
        rewards.binding.profileImage.performClick();
        AppState.idle(10);
        RecyclerView list = rewards.rewardsDialog.recyclerView;
        // A RecyclerView binds view holders only during layout, so without this measure and layout
        // pass findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_claim_reward).performClick();
        assertTrue(rewards.confirmationDialog.dialog.isShowing());
        // Advancing the main looper 20 seconds runs out the confirmation's countdown; the confirm
        // button is enabled only after that.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        Button confirm = rewards.confirmationDialog.btnConfirm;
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // The claim reaches the server asynchronously, so this polls up to 20 rounds of
        // AppState.idle(2) and stops as soon as the balance moves; the claimed reward is worth 10
        // coins.
        for (int i = 0; i < 20 && server.coins("alice@example.com") == before; i++) AppState.idle(2);
        assertEquals(before + 10, server.coins("alice@example.com"));
    }

    /**
     * The redeem dialog offers the server's exchanges (a dearer one out of reach); the exchange page
     * confirms one: the server takes the coins, and the same exchange again is refused.
     */
    @Test
    public void redeemingAnAffordableExchangeTakesItsCoinsAndATooDearOneIsRefused() throws Exception {
        // A newly registered user is given a known balance: 150 coins posted straight to the coins
        // endpoint with that user's bearer token, and the response is closed at once.
        AppState.registerUser(server, "Rhea Coins", "rhea@example.org", "secret12");
        okhttp3.RequestBody coins = okhttp3.RequestBody.create("{\"coins\": 150}", okhttp3.MediaType.get("application/json"));
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "user/add-coinshax")
                .header("Authorization", "Bearer " + server.tokenFor("rhea@example.org")).post(coins).build()).execute().close();
        AppState.signIn(server, "rhea@example.org");
        RewardsActivitySimple rewards = Robolectric.buildActivity(RewardsActivitySimple.class).setup().get();
        AppState.idle(10);
        // rowFour opens the redeem dialog; its option list is laid out below so that view holders
        // exist.
        rewards.binding.rowFour.performClick();
        AppState.idle(5);
        RecyclerView options = rewards.redeemDialog.optionsList;
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        // Option 1 costs more than the 150-coin balance, so its exchange button is disabled;
        // option 0, at 100 coins, is affordable.
        Button dear = options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_exchange);
        assertFalse(dear.isEnabled());
        options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_exchange).performClick();
        AppState.idle(2);
        // The affordable exchange starts RatesActivity; its intent is reused below so that screen
        // is built with the same extras.
        Intent exchange = Shadows.shadowOf(rewards).getNextStartedActivity();
        assertEquals(RatesActivity.class.getName(), exchange.getComponent().getClassName());

        RatesActivity rates = Robolectric.buildActivity(RatesActivity.class, exchange).setup().get();
        assertEquals("100 CoinsHax = 3 premium days", rates.exchangeText.getText().toString());
        rates.confirmButton.performClick();
        AppState.idle(10);
        // 150 − 100 = 50 is left after the exchange, both on the server and in the balance text.
        assertEquals(50, server.coins("rhea@example.org"));
        assertEquals("CoinsHax: 50", rates.balanceText.getText().toString());
        assertTrue(rates.resultText.getText().toString().startsWith("¡Premium activado!"));

        // A second page built from the same exchange intent asks for 100 again; with 50 left the
        // server refuses and the balance stays at 50.
        RatesActivity again = Robolectric.buildActivity(RatesActivity.class, exchange).setup().get();
        again.confirmButton.performClick();
        AppState.idle(10);
        assertEquals(50, server.coins("rhea@example.org"));
        assertEquals("Error: Not enough coins.", again.resultText.getText().toString());
    }

    /** The main screen gives the daily bonus once a day, schedules the 8-hour reminder, and the reminder opens the rewards screen. */
    @Test
    public void dailyBonusIsGivenOnceAndItsReminderOpensRewards() throws Exception {
        AppState.signIn(server, "bob@example.com");
        // Granting POST_NOTIFICATIONS lets the reminder notification be posted, so it can be read
        // back below.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        int before = server.coins("bob@example.com");
        // The first launch of the main screen adds the 15-coin daily bonus; a second launch leaves
        // the balance where it was.
        Robolectric.buildActivity(BaseActivity.class).setup();
        AppState.idle(10);
        assertEquals(before + 15, server.coins("bob@example.com"));
        Robolectric.buildActivity(BaseActivity.class).setup();
        AppState.idle(10);
        assertEquals(before + 15, server.coins("bob@example.com"));

        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        // The reminder alarm repeats every 8 hours: 8 × 3600 × 1000 = 28,800,000 ms.
        assertEquals(8 * 3600 * 1000L, Shadows.shadowOf(alarms).getNextScheduledAlarm().getIntervalMs());
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification reminder = Shadows.shadowOf(notifications).getAllNotifications().get(0);
        // The reminder's content PendingIntent holds the intent that opens SplashActivity; splash
        // is launched with that intent to see where it routes.
        Intent open = Shadows.shadowOf(reminder.contentIntent).getSavedIntent();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, open).setup().get();
        Intent next = null;
        // Polls up to 20 rounds for a started activity that names a component, because splash's
        // hand-off may come only after idling.
        for (int i = 0; i < 20 && (next == null || next.getComponent() == null); i++) {
            AppState.idle(2);
            next = Shadows.shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(RewardsActivitySimple.class.getName(), next.getComponent().getClassName());
    }
}
