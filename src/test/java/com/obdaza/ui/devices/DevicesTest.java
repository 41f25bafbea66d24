package com.obdaza.ui.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.StandInServer;

/** Device management: this device registered at sign-in, the device-limit screen. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    private StandInServer server;
    private SharedPreferences prefs;
    /**
     * A separate HTTP client, so the test can register devices directly on the server as another
     * device would.
     */
    private final okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();

    @Before
    public void setUp() throws Exception {
        server = Backend.get();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    /** A device the user registered elsewhere. */
    private void deviceOnServer(String serial) throws Exception {
        // The serial doubles as the device's name. The bearer token comes from the app's saved
        // preferences, so this helper is called only after signInNewUser. The response is closed
        // at once because only the side effect on the server matters.
        okhttp3.RequestBody form = new okhttp3.FormBody.Builder().add("serial_number", serial).add("model", "Tablet").add("name", serial).build();
        http.newCall(new okhttp3.Request.Builder().url(server.url() + "user/device/create")
                .header("Authorization", "Bearer " + prefs.getString("ACCESS_TOKEN", null)).post(form).build()).execute().close();
    }

    @Test
    public void signingInRegistersThisDevice() throws Exception {
        AppState.signInNewUser(server, "Nora", "nora@example.org");
        AppState.storeSettings(server, "device_management", 1, "max_devices", 3);
        // This value is the serial the test later looks for in the server's device list.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "nora-phone-1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = AppState.nextScreen(login);
        // With no other devices and a limit of 3, login goes straight to the main screen.
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        // Lets the registration request reach the server before the server is checked.
        AppState.idle(15);
        boolean registered = false;
        for (JsonElement d : server.user("nora@example.org").getAsJsonArray("devices")) {
            // The |= keeps the result true once any device matches. An empty array leaves it
            // false.
            registered |= d.getAsJsonObject().get("serial_number").getAsString().equals("nora-phone-1");
        }
        assertTrue(registered);
    }

    @Test
    public void atTheDeviceLimitBackIsBlockedUntilADeviceIsDeleted() throws Exception {
        AppState.signInNewUser(server, "Omar", "omar@example.org");
        deviceOnServer("omar-1");
        deviceOnServer("omar-2");
        deviceOnServer("omar-3");
        // Three devices against a limit of 2 puts the user over the limit.
        AppState.storeSettings(server, "device_management", 1, "max_devices", 2);
        // The serial matches a device already on the server, and login still routes to the limit
        // screen.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "omar-1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent limit = AppState.nextScreen(login);
        assertEquals(UserDevicesManagement.class.getName(), limit.getComponent().getClassName());

        UserDevicesManagement devices = Robolectric.buildActivity(UserDevicesManagement.class, limit).setup().get();
        AppState.idle(15);
        // All three devices are listed.
        assertEquals(3, devices.adapter.getItemCount());
        // While still over the limit, back leads to the splash screen instead of the main screen.
        devices.onBackPressed();
        assertEquals(SplashActivity.class.getName(), Shadows.shadowOf(devices).getNextStartedActivity().getComponent().getClassName());

        RecyclerView list = devices.binding.recyclerView;
        // Measuring and laying out the list creates its view holders, so
        // findViewHolderForAdapterPosition can return the third row (position 2).
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((DeviceAdapter.DeviceViewHolder) list.findViewHolderForAdapterPosition(2)).binding.contentLayout.performClick();
        AppState.idle(15);
        // Now at the limit of 2 rather than over it, both on the server and in the list.
        assertEquals(2, server.user("omar@example.org").getAsJsonArray("devices").size());
        assertEquals(2, devices.adapter.getItemCount());
        devices.onBackPressed();
        // With the count back within the limit, back now leads to the main screen.
        assertEquals(BaseActivity.class.getName(), Shadows.shadowOf(devices).getNextStartedActivity().getComponent().getClassName());
    }
}
