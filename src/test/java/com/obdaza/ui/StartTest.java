package com.obdaza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import com.obdaza.EasyPlexApp;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.splash.ConfiigurationFirstLaunch;
import com.obdaza.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.obdaza.host.AppState;
import com.obdaza.host.Backend;

import standin.StandInServer;

/** The start: EasyPlexApp, the splash and where it sends the user. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.get();
    }

    @Test
    public void appStartInjectsTheApplication() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // These fields are filled by injection when the application is created, before any
        // activity exists.
        assertNotNull(app.settings);
        assertNotNull(app.androidInjector());
    }

    @Test
    public void splashSendsAFirstLaunchToTheConfiguration() throws Exception {
        // The default network is left in place here, so this is the connected first-launch path.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = AppState.nextScreen(splash);
        assertNotNull(next);
        assertEquals(ConfiigurationFirstLaunch.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashWithoutConnectionGoesStraightToTheMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Nulling the active network makes the app see no connection, and the splash then skips
        // the configuration screen.
        Shadows.shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = AppState.nextScreen(splash);
        assertNotNull(next);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
    }
}
