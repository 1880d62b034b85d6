/*
 * Builds the feed, the launcher screen, under Robolectric with and without a saved login. Without
 * one, the feed starts the splash screen and finishes. With one, it loads the place's order groups
 * into its adapter. The test checks how the adapter orders the groups and that a reused row keeps
 * nothing from the groups it showed before.
 */
package com.zenvara.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** J1 start and J8 feed: the launcher, with and without a saved login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestCase {

    @Test
    public void withoutALoginTheLauncherShowsTheSplashScreen() {
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();

        Intent next = shadowOf(feed).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The feed finishes itself so the splash screen replaces it.
        assertTrue(feed.isFinishing());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        assertTrue(splash.findViewById(R.id.login_btn).isShown());
        assertTrue(splash.findViewById(R.id.join_btn).isShown());
        assertTrue(splash.findViewById(R.id.watch_demo).isShown());
    }

    @Test
    public void withALoginTheLauncherShowsThePlacesOrderGroups() {
        saveLogin(101);

        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        // All seven groups must be loaded before positions are checked.
        await(() -> feed.adapter.getCount() == 7);

        assertEquals("Bistro Verde", ((TextView) feed.findViewById(R.id.restaurant_title)).getText().toString());
        // New groups first (the one on hold last among them), then upcoming, then canceled.
        assertEquals(5001, feed.adapter.getItem(0).primaryOrder.getId());
        // Indices 0 to 3 are the four new groups, matching notSeen of 4, with the held one at 3; 4
        // and 5 are upcoming; 6 is canceled.
        assertEquals(5002, feed.adapter.getItem(3).primaryOrder.getId());
        assertEquals(5005, feed.adapter.getItem(6).primaryOrder.getId());
        assertEquals(4, app().notSeen);

        // A row the list recycles, from a new order waiting for over a minute (pulsing), to the
        // one on hold (badged), to an upcoming one, keeps nothing of the earlier groups.
        ViewGroup list = feed.ordersList.getWrappedList();
        // Passing the same row back as the convert view makes the adapter rebind it, first for
        // group 3 and then for group 4.
        View row = feed.adapter.getView(0, null, list);
        feed.adapter.getView(3, row, list);
        feed.adapter.getView(4, row, list);
        // 300 ms of idle time lets any running pulse animation advance or stop before the row is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // An upcoming group leaves the label empty and the background alabaster, so no badge or
        // pulse color remains.
        assertEquals("", ((TextView) row.findViewById(R.id.group)).getText().toString());
        assertEquals(feed.getColor(R.color.alabaster), ((ColorDrawable) row.findViewById(R.id.container).getBackground()).getColor());
    }
}
