/*
 * Tests the order screen under Robolectric, with each test logged in as place 101. The tests cover
 * what it binds from an order, the prep-time stepper and its limits, and a confirmation sent to
 * the test server. They also cover a retry after the server stops, and the question asked before
 * leaving an unconfirmed order. Views are read through the activity's binding and the loaded order
 * through its getter.
 */
package com.zenvara.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zenvara.merchant.databinding.ActivityOrderBinding;

import com.zenvara.merchant.dialogs.NoConnectionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import merchantserver.MerchantServer;

/** J10, J11, J13: an order from the feed, confirming it, leaving it unconfirmed. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends AppTestCase {

    @Before
    public void logIn() {
        // Every screen opened below needs a saved login for place 101.
        saveLogin(101);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void anOrderShowsItsGuestPositionsAndTotals() {
        OrderActivity order = openOrder(5001);

        ActivityOrderBinding binding = order.getBinding$merchant();
        assertEquals("Ann Lee", text(binding.tvName));
        assertEquals("Window table, please", text(binding.tvComment));
        assertEquals(2, binding.llPositions.getChildCount());
        assertEquals("$19.00", text(binding.tvSubtotalValue));
        assertEquals("$3.00", text(binding.tvTipValue));
        // The total exceeds subtotal plus tip, 19.00 + 3.00 = 22.00, by 1.60, so it carries a
        // charge beyond those two.
        assertEquals("$23.60", text(binding.tvTotalValue));
        assertEquals(order.getString(R.string.waiting_confirmation), text(binding.tvStatus));
    }

    @Test
    public void aConfirmedOrderKeepsItsReadyTimeWhenOpenedAgain() {
        // The feed is built and waited on until the app holds group 5003, before the order screen
        // opens.
        Robolectric.buildActivity(FeedActivity.class).setup();
        await(() -> app().getGroup(5003) != null);
        Intent open = new Intent(app(), OrderActivity.class).putExtra("order_id", 5003);
        ActivityController<OrderActivity> order = Robolectric.buildActivity(OrderActivity.class, open).setup();
        await(() -> order.get().getOrder$merchant() != null);

        // Opened again from the feed, the order is the one the feed's group holds, each time.
        order.newIntent(open);
        // The status title after the first new intent is the baseline that the second one must
        // leave unchanged.
        String readyBy = text(order.get().getBinding$merchant().tvStatusTitle);
        order.newIntent(open);
        assertEquals(readyBy, text(order.get().getBinding$merchant().tvStatusTitle));
    }

    @Test
    public void confirmingSendsTheAdjustedPrepTimeAndShowsTheReadyTime() {
        OrderActivity order = openOrder(5006);
        // One tap adds 300 seconds to the 900-second prep time, giving 1200, the value the server
        // is expected to store.
        order.findViewById(R.id.bReadyIncr).performClick();
        assertEquals(900 + 300, order.getOrder$merchant().getAdjustedPrepTime());
        order.findViewById(R.id.bAccept).performClick();

        Intent[] next = new Intent[1];
        // Assigned inside the condition because getNextStartedActivity removes the intent it
        // returns.
        await(() -> (next[0] = shadowOf(order).getNextStartedActivity()) != null);
        assertEquals(ConfirmedActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(next[0].getSerializableExtra("ready_time"));
        assertEquals("preparing", server.order(5006).get("status").getAsString());
        assertEquals(1200, server.order(5006).get("prep_time").getAsInt());
    }

    @Test
    public void aConfirmationThatCouldNotBeSentIsSentAgainOnTryAgain() throws Exception {
        OrderActivity order = openOrder(5007);
        // The port is kept so a new server can listen at the same place after this one stops.
        int port = server.port();
        server.stop();
        order.findViewById(R.id.bAccept).performClick();
        // Any fragment ends the wait; the no-connection dialog is expected to be the only one, so
        // index 0 is cast to it.
        await(() -> order.getSupportFragmentManager().findFragmentByTag(null) != null
                || !order.getSupportFragmentManager().getFragments().isEmpty());
        NoConnectionDialog dialog = (NoConnectionDialog) order.getSupportFragmentManager().getFragments().get(0);

        // The new server is built from the default seed, so order 5007 starts again from its
        // seeded state.
        server = new MerchantServer(port, MerchantServer.DEFAULT_SEED);
        server.start();
        dialog.getDialog().findViewById(R.id.try_again_btn).performClick();
        // Try again resends the confirmation, and the wait ends once the new server records
        // preparing.
        await(() -> "preparing".equals(server.order(5007).get("status").getAsString()));
    }

    @Test
    public void thePrepTimeStaysWithinItsBounds() {
        OrderActivity order = openOrder(5001);
        // A tap reaches a button only while it is enabled.
        while (order.findViewById(R.id.bReadyDecr).isEnabled()) order.findViewById(R.id.bReadyDecr).performClick();
        // Decreasing stops when the button disables, at the 300-second lower bound.
        assertEquals(300, order.getOrder$merchant().getAdjustedPrepTime());
        while (order.findViewById(R.id.bReadyIncr).isEnabled()) order.findViewById(R.id.bReadyIncr).performClick();
        // The upper bound is 1800 seconds above the 900-second base, 2700 in all.
        assertEquals(900 + 1800, order.getOrder$merchant().getAdjustedPrepTime());
    }

    @Test
    public void leavingAnUnconfirmedOrderAsksFirst() {
        OrderActivity order = openOrder(5001);
        // Back on an unconfirmed order opens a dialog instead of finishing the screen.
        order.onBackPressed();

        assertFalse(order.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog offers a button to view the order.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.view_order_btn));
    }
}
