/*
 * Runs three answer types through app().gson in one test: an order list, a history page and a
 * login answer, each missing a key or sending one as null. It also checks the values around the
 * gaps, such as the order status read as 1 and the address title.
 */
package com.zenvara.merchant.deserializers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvara.merchant.AppTestCase;
import com.zenvara.merchant.model.AAuth;
import com.zenvara.merchant.model.AHistory;
import com.zenvara.merchant.model.AOrders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Answers that leave a key out or send it as null still parse, with that field left unset. */
@RunWith(RobolectricTestRunner.class)
public class NullAndAbsentKeysTest extends AppTestCase {

    @Test
    public void ordersHistoryAndLoginParseWithoutTheirOptionalValues() {
        // An order with no visit time that was sent to the place.
        String order = "{\"order_id\":1,\"people_number\":2,\"amount\":1500,\"tax_amount\":100,\"tips_amount\":0,"
                + "\"tips_percents\":0,\"restaurant_type_id\":1,\"sent_to_merchant_at\":\"2026-12-14 6:00 PM\","
                + "\"use\":\"now\",\"status\":\"preparing\"}";
        // ordersCanceled comes from an explicit null and ordersNew from a key that is never sent,
        // and both read back as null.
        AOrders orders = app().gson.fromJson("{\"cancel_orders\":null,\"general_orders\":[" + order + "]}", AOrders.class);
        assertNull(orders.ordersCanceled);
        assertNull(orders.ordersNew);
        assertEquals(1, orders.ordersGeneral[0].getStatus());
        // The order has no visit_at, yet its sent time is still parsed.
        assertNotNull(orders.ordersGeneral[0].getSentAt());

        AHistory history = app().gson.fromJson("{\"pages\":1,\"groups\":null}", AHistory.class);
        // A null groups array gives an empty items list here, not null, unlike the order buckets
        // above.
        assertTrue(history.items.isEmpty());

        AAuth auth = app().gson.fromJson("{\"merchant_id\":11,\"user_id\":21,\"admin_id\":31,\"address_id\":101,"
                + "\"apikey\":\"key-bistro-101\",\"address_title\":\"Bistro Verde\",\"address_cover\":null}", AAuth.class);
        assertEquals("Bistro Verde", auth.title);
        assertNull(auth.cover);
    }
}
