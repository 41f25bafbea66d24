package com.obdaza.ui.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** Device management: this device registered at sign-in, the device-limit screen. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    private StandInServer server;
    private SharedPreferences prefs;
    private final okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();

    @Before
    public void setUp() throws Exception {
        server = Backend.get();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    /** A user of the stand-in's own (made through its register endpoint), signed in as the login leaves it. */
    private void signedInUser(String name, String email) throws Exception {
        okhttp3.RequestBody form = new okhttp3.FormBody.Builder().add("name", name).add("email", email).add("password", "secret12").build();
        http.newCall(new okhttp3.Request.Builder().url(server.url() + "register").post(form).build()).execute().close();
        prefs.edit().putString("ACCESS_TOKEN", server.tokenFor(email)).putString("REFRESH_TOKEN", "").commit();
    }

    /** A device the user registered elsewhere. */
    private void deviceOnServer(String serial) throws Exception {
        okhttp3.RequestBody form = new okhttp3.FormBody.Builder().add("serial_number", serial).add("model", "Tablet").add("name", serial).build();
        http.newCall(new okhttp3.Request.Builder().url(server.url() + "user/device/create")
                .header("Authorization", "Bearer " + prefs.getString("ACCESS_TOKEN", null)).post(form).build()).execute().close();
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

    @Test
    public void signingInRegistersThisDevice() throws Exception {
        signedInUser("Nora", "nora@example.org");
        prefs.edit().putString("settings", "{\"device_management\":1,\"max_devices\":3}").commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "nora-phone-1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = nextScreen(login);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        settle();
        boolean registered = false;
        for (JsonElement d : server.user("nora@example.org").getAsJsonArray("devices")) {
            registered |= d.getAsJsonObject().get("serial_number").getAsString().equals("nora-phone-1");
        }
        assertTrue(registered);
    }

    @Test
    public void atTheDeviceLimitBackIsBlockedUntilADeviceIsDeleted() throws Exception {
        signedInUser("Omar", "omar@example.org");
        deviceOnServer("omar-1");
        deviceOnServer("omar-2");
        deviceOnServer("omar-3");
        prefs.edit().putString("settings", "{\"device_management\":1,\"max_devices\":2}").commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "omar-1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent limit = nextScreen(login);
        assertEquals(UserDevicesManagement.class.getName(), limit.getComponent().getClassName());

        UserDevicesManagement devices = Robolectric.buildActivity(UserDevicesManagement.class, limit).setup().get();
        settle();
        assertEquals(3, devices.adapter.getItemCount());
        devices.onBackPressed();
        assertEquals(SplashActivity.class.getName(), Shadows.shadowOf(devices).getNextStartedActivity().getComponent().getClassName());

        RecyclerView list = devices.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((DeviceAdapter.DeviceViewHolder) list.findViewHolderForAdapterPosition(2)).binding.contentLayout.performClick();
        settle();
        assertEquals(2, server.user("omar@example.org").getAsJsonArray("devices").size());
        assertEquals(2, devices.adapter.getItemCount());
        devices.onBackPressed();
        assertEquals(BaseActivity.class.getName(), Shadows.shadowOf(devices).getNextStartedActivity().getComponent().getClassName());
    }
}
