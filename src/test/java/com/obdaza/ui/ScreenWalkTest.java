/*
 * Walks by touch from the splash to the comments dialog of a details screen, with native graphics,
 * so views get real sizes and window positions. Each step goes through touch: it checks every
 * control in the window, scrolls the target into sight, and sends a down and up pair at its
 * centre. Then next builds whichever activity the previous one started. checkControls walks the
 * view tree and, for views with click listeners, asserts a size, a place inside the window, and
 * that clickableAt hits the view or something inside it.
 */
package com.obdaza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obdaza.R;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.obdaza.host.AppState;
import com.obdaza.host.Backend;

/**
 * The way in from the start on a phone of 360 x 740 dp, by touch: each screen on the way shows
 * every control it has with a size, on the screen (or in a list that scrolls), and a touch at its
 * middle reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void everyControlOnTheWayInCanBeTouched() throws Exception {
        Backend.get();
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        // A com.google account is registered with the shadow AccountManager before any screen
        // starts.
        Shadows.shadowOf(accounts).addAccount(new Account("walker@gmail.com", "com.google"));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash moves on by itself, so its controls are checked directly instead of through
        // touch.
        checkControls(splash.getWindow().getDecorView(), splash.getWindow().getDecorView());
        Activity first = next(splash);
        touch(first, first.findViewById(R.id.emptyLayout));
        Activity login = next(first);
        assertEquals(LoginActivity.class, login.getClass());
        touch(login, login.findViewById(R.id.btn_login));
        // The login button starts an activity for a result; that intent is kept so a successful
        // result can be fed back for it.
        Intent signIn = Shadows.shadowOf(login).getNextStartedActivityForResult().intent;
        // The same start is also queued among the plain started activities; draining it keeps it
        // from being taken later as the next screen.
        Shadows.shadowOf(login).getNextStartedActivity();
        Shadows.shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        Activity main = next(login);
        assertEquals(BaseActivity.class, main.getClass());
        AppState.idle(20);
        // The tabs are visited in this order and the walk ends on home, so the row looked up next
        // comes from the home screen.
        for (int tab : new int[] {R.id.navigation_live, R.id.navigation_reels, R.id.navigation_browse, R.id.navigation_home}) {
            touch(main, main.findViewById(tab));
            AppState.idle(10);
        }
        touch(main, ((ViewGroup) main.findViewById(R.id.itemRow10)).getChildAt(0).findViewById(R.id.rootLayout));
        Activity details = next(main);
        touch(details, details.findViewById(R.id.floating_comment_icon));
        // The comment icon opens a dialog, whose window is separate from the activity's decor
        // view, so it is checked on its own.
        View comments = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        checkControls(comments, comments);
    }

    /** Checks the screen's controls, scrolls one into sight, then touches its middle, as a finger does, and lets the app answer. */
    private static void touch(Activity screen, View control) throws InterruptedException {
        View root = screen.getWindow().getDecorView();
        checkControls(root, root);
        // The rectangle is in the control's own coordinates. Passing true makes any scroll jump at
        // once instead of animating.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        AppState.idle(2);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // For example, a control at window position (40, 600) that is 100 by 48 px is touched at
        // (90, 624).
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share one down time and the up comes 50 ms later, well under the long-press
        // timeout, so the pair is a tap. Coordinates are window coordinates, which match the decor
        // view.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppState.idle(5);
    }

    /** The screen the activity started, built and run. */
    private static Activity next(Activity from) throws Exception {
        Intent intent = AppState.nextScreen(from);
        assertNotNull("no screen after " + from.getClass().getSimpleName(), intent);
        // The activity class is resolved from the component's name, and the intent is passed along
        // so its extras reach the new screen; asSubclass throws if the class is not an Activity.
        Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        AppState.idle(10);
        return next;
    }

    /** Every shown control under view: not 0 px, inside the window unless a list scrolls it, and the first to get a touch at its middle. */
    private static void checkControls(View view, View root) {
        // isShown is false when the view or any ancestor is hidden, so the whole hidden subtree is
        // skipped.
        if (!view.isShown()) return;
        if (view.hasOnClickListeners()) {
            // Only a positive id is looked up as a resource name; views with NO_ID are named by
            // class alone.
            String name = view.getClass().getSimpleName() + " " + (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "");
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // A control inside a scrolling container may rightly sit outside the window, so the
            // bounds and hit checks are skipped for it.
            if (!scrolls(view)) {
                assertTrue(name + " is off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                        && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
                View reached = clickableAt(root, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
                // A clickable descendant of the control also counts as reaching it. A null hit
                // fails, since it is neither the view nor inside it.
                assertTrue(name + " is covered by " + reached, reached == view || isInside(reached, view));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) checkControls(((ViewGroup) view).getChildAt(i), root);
        }
    }

    private static boolean scrolls(View view) {
        // The walk stops at the first parent that is not a View, which is the window's root.
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof RecyclerView || p instanceof HorizontalScrollView
                    || p instanceof ViewPager || p instanceof AbsListView) return true;
        }
        return false;
    }

    private static boolean isInside(View view, View group) {
        for (ViewParent p = view == null ? null : view.getParent(); p instanceof View; p = p.getParent()) {
            if (p == group) return true;
        }
        return false;
    }

    /** The topmost clickable view at a point of the window, as touch dispatch finds it. */
    private static View clickableAt(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Right and bottom edges are exclusive: a view at x 0 that is 100 px wide covers x 0 to
        // 99.
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            // Children are tried from last to first, because later children draw on top and get
            // the touch first.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = clickableAt(((ViewGroup) view).getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        // If no child claims the point, the view itself answers when clickable; otherwise null
        // lets its parent try itself.
        return view.isClickable() ? view : null;
    }
}
