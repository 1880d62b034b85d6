/*
 * Delivers pushes to the app as broadcasts and checks the notifications, screens and state they
 * lead to, with each test logged in as place 101. push builds the broadcast from name and value
 * arguments and idles the main looper so receivers have run. notifications reads what the
 * notification manager's shadow has posted. Tests that build the feed first see the foreground
 * handling, while the others see only notifications. The last test checks that the feed starts the
 * watch service and sends its push token to the server.
 */
package com.zenvara.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenvara.merchant.clean.WatchService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** J9, J12, J23, J24, J25: pushes as the push service delivers them, push registration, the running service. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTestCase {

    @Before
    public void logIn() {
        saveLogin(101);
    }

    private static void push(String action, Object... extras) {
        // setPackage limits the broadcast to this app's receivers.
        Intent intent = new Intent("pushy.me").setPackage(app().getPackageName()).putExtra("action", action);
        // Arguments must come in name, value pairs; Integer values go in as int extras and every
        // other value is cast to String.
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            else intent.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        app().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aGeneralPushNotifiesAndOpensTheFeed() {
        push("news", "title", "Hello", "message", "New menu features");

        Notification notification = notifications().get(0);
        assertEquals("New menu features", shadowOf(notification).getContentText().toString());
        // getSavedIntent shows which screen the notification's PendingIntent would start.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(FeedActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void aFeedbackPushNotifiesAndOpensTheFeedback() {
        // The numbers go in as int extras and everything else, the checkbox list included, as
        // strings.
        push("new_feedback", "title", "New feedback", "message", "Ann Lee left feedback", "id", 8001, "order_id", 5101,
                "name", "Ann Lee", "positive", "positive", "description", "Lovely pizza!", "checkboxes", "[\"Tasty\"]",
                "user_picture", "ann.png", "people_number", 2, "restaurant_type_id", 1, "visit_at", "2026-12-14T19:00:00+01:00");

        Notification notification = notifications().get(0);
        assertEquals("Ann Lee left feedback", shadowOf(notification).getContentText().toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(FeedbackItemActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void aNewOrderInTheBackgroundNotifies() {
        push("new_order", "title", "New order", "message", "Ann Lee, table for 2", "order_id", 5001,
                "visit_at", "2026-12-15T18:30:00+01:00");

        assertEquals("Ann Lee, table for 2", shadowOf(notifications().get(0)).getContentText().toString());
    }

    @Test
    public void aCancellationShowsTheBannerOnTheFeed() {
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        push("order_canceled", "title", "Canceled", "message", "Order A12 was canceled", "order_id", 5005);

        // The canceled order joins the app's canceledOrders list before the banner shows.
        await(() -> app().canceledOrders.size() == 1);
        await(() -> feed.findViewById(R.id.vCanceled).getVisibility() == View.VISIBLE);
        assertEquals(5005, app().canceledOrders.get(0).getId());

        feed.findViewById(R.id.vCanceled).performClick();
        Intent open = shadowOf(feed).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(5005, open.getIntExtra("order_id", 0));
        // Tapping the banner opens that order and empties the list.
        assertTrue(app().canceledOrders.isEmpty());
    }

    @Test
    public void aNewOrderInTheForegroundOpensTheNewOrdersScreen() {
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        // Waits for all seven groups, then the started-activity queue is cleared so the next entry
        // comes from the push.
        await(() -> feed.adapter.getCount() == 7);
        shadowOf(feed).clearNextStartedActivities();
        // A fifth new order reaches the server, which then pushes it.
        server.order(5101).addProperty("_bucket", "new");
        // Moving order 5101 into the new bucket, awaiting confirmation, makes five new orders on
        // the server.
        server.order(5101).addProperty("status", "waiting for confirmation");
        push("new_order", "title", "New order", "message", "Walk-in", "order_id", 5101,
                "visit_at", "2026-12-15T18:30:00+01:00");

        Intent alert = shadowOf(feed).getNextStartedActivity();
        assertEquals(NewOrdersActivity.class.getName(), alert.getComponent().getClassName());
        NewOrdersActivity newOrders = Robolectric.buildActivity(NewOrdersActivity.class, alert).setup().get();
        // The quantity counts all new orders, not only the pushed one.
        assertEquals("5", ((android.widget.TextView) newOrders.findViewById(R.id.tvQuantity)).getText().toString());
        newOrders.findViewById(R.id.bViewOrder).performClick();
        // View order on this screen returns to the feed.
        assertEquals(FeedActivity.class.getName(), shadowOf(newOrders).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNewOrdersScreenOpensTheOrderItWasLastToldOf() {
        // One unseen order is set before the screen is built.
        app().notSeen = 1;
        ActivityController<NewOrdersActivity> alert = Robolectric.buildActivity(NewOrdersActivity.class,
                new Intent(app(), NewOrdersActivity.class).putExtra("order_id", 5001)).setup();
        // The order first announced is confirmed elsewhere, and a newer one is announced.
        alert.newIntent(new Intent(app(), NewOrdersActivity.class).putExtra("is_new_order", true).putExtra("order_id", 5006));
        // After the newer intent, view order must open 5006, the order named last, not 5001 from
        // the first intent.
        alert.get().findViewById(R.id.bViewOrder).performClick();

        Intent open = shadowOf(alert.get()).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(5006, open.getIntExtra("order_id", 0));
    }

    @Test
    public void theFeedRegistersForPushesAndShowsTheRunningService() {
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();

        // Building the feed starts the watch service.
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(WatchService.class.getName(), service.getComponent().getClassName());
        // The wait ends once the server holds a token under 31, and then the app marks the token
        // as sent.
        await(() -> server.adminTokens.containsKey(31));
        assertNotNull(server.adminTokens.get(31).get("gcm_token").getAsString());
        await(() -> app().hasObject("gcm_token_sent"));
        WatchService watch = Robolectric.buildService(WatchService.class).create().get();
        // Either check passes when the created service has posted a foreground notification.
        assertTrue(shadowOf(watch).isLastForegroundNotificationAttached() || shadowOf(watch).getLastForegroundNotification() != null);
    }
}
