package com.obdaza.ui.casts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import com.google.gson.Gson;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.credits.Cast;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** A person's screen: details and filmography from the server. */
@RunWith(RobolectricTestRunner.class)
public class CastDetailsTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.get();
    }

    @Test
    public void castDetailsShowThePersonAndTheirFilmography() throws Exception {
        // The main screen has loaded the server's settings (the API code the requests carry).
        Robolectric.buildActivity(BaseActivity.class).setup();
        AppState.idle(5);
        // The cast member as the credits list hands it over (CastClickListener).
        Cast cast = new Gson().fromJson("{\"id\": 2, \"name\": \"Ben Carter\"}", Cast.class);
        // The Cast object goes in as an intent extra, and the screen reads it under the "cast"
        // key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CastDetailsActivity.class).putExtra("cast", cast);
        CastDetailsActivity activity = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get();
        // Up to 60 rounds, stopping as soon as the scroll view is visible, which marks the details
        // as shown.
        for (int i = 0; i < 60 && activity.binding.scrollView.getVisibility() != View.VISIBLE; i++) AppState.idle(1);
        // Extra rounds after the details appear let the filmography pages finish loading.
        AppState.idle(5);
        assertEquals("Ben Carter", activity.binding.castName.getText().toString());
        assertEquals("1975-07-12", activity.binding.birthday.getText().toString());
        assertEquals("Actor", activity.binding.castType.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.scrollView.getVisibility());
        List<String> titles = new ArrayList<>();
        // There is no null check, so a filmography that never loaded fails the test with a
        // NullPointerException here.
        PagedList<?> films = ((PagedListAdapter<?, ?>) activity.binding.filmographyRecycler.getAdapter()).getCurrentList();
        for (Object m : films) titles.add(((Media) m).getTitle() != null ? ((Media) m).getTitle() : ((Media) m).getName());
        // Four titles over two pages of the server's filmography.
        assertTrue(titles.containsAll(Arrays.asList("Rivers of Steel", "A Quiet Bakery", "Night Shift Heroes", "Office Orbit")));
        // Only the prefix with person id 2 and the page=2 suffix are matched, so any middle part
        // of the path is accepted.
        assertTrue(server.requests().stream().anyMatch(p -> p.startsWith("/api/filmographie/detail/2/") && p.endsWith("page=2")));
    }
}
