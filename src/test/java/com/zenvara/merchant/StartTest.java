package com.zenvara.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J1 start and J8 feed: the launcher, with and without a saved login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestCase {

    @Test
    public void withoutALoginTheLauncherShowsTheSplashScreen() {
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();

        Intent next = shadowOf(feed).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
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
        await(() -> feed.adapter.getCount() == 7);

        assertEquals("Bistro Verde", ((TextView) feed.findViewById(R.id.restaurant_title)).getText().toString());
        // New groups first (the one on hold last among them), then upcoming, then canceled.
        assertEquals(5001, feed.adapter.getItem(0).primaryOrder.getId());
        assertEquals(5002, feed.adapter.getItem(3).primaryOrder.getId());
        assertEquals(5005, feed.adapter.getItem(6).primaryOrder.getId());
        assertEquals(4, app().notSeen);
    }
}
