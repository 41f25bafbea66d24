package com.obdaza.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;
import com.obdaza.ui.login.LoginActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import com.obdaza.host.Backend;

/** The first-launch configuration: a language is chosen, then the next screen opens. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    @Before
    public void startServer() throws Exception {
        Backend.get();
    }

    @Test
    public void choosingALanguageStoresItAndNextOpensLogin() throws Exception {
        ConfiigurationFirstLaunch launch = Robolectric.buildActivity(ConfiigurationFirstLaunch.class).setup().get();
        RecyclerView list = launch.findViewById(R.id.recyclerList);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(launch.languages.get(1), app.getSharedPreferences("Preferences", 0).getString("selectedLanguage", null));

        launch.findViewById(R.id.emptyLayout).performClick();
        Intent next = Shadows.shadowOf(launch).getNextStartedActivity();
        assertNotNull(next);
        // The stand-in's settings have skip_login 0: the code sends the user to sign in.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
