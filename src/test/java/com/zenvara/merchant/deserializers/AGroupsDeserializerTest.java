/*
 * Parses one AGroups answer through app().gson and checks each bucket: text statuses become
 * numbers (canceled gives 3, on hold 0, preparing 1), the new groups are reordered so an on-hold
 * group comes last, and a bucket sent as null stays null.
 */
package com.zenvara.merchant.deserializers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zenvara.merchant.AppTestCase;
import com.zenvara.merchant.model.AGroups;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AGroupsDeserializerTest extends AppTestCase {

    /**
     * The group id and the nested order id share one value, so the ids asserted below name both,
     * and only the status text differs between calls.
     */
    private static String group(int id, String status) {
        return "{\"id\":" + id + ",\"primary_order\":{\"order_id\":" + id + ",\"people_number\":2,\"amount\":1500,"
                + "\"tax_amount\":100,\"tips_amount\":0,\"tips_percents\":0,\"restaurant_type_id\":1,"
                + "\"visit_at\":\"2026-12-14 6:30 PM\",\"sent_to_merchant_at\":\"2026-12-14 6:00 PM\","
                + "\"use\":\"now\",\"status\":\"" + status + "\"}}";
    }

    @Test
    public void bucketsSetTheStatusAndOnHoldNewGroupsGoLast() {
        String json = "{\"canceled_groups\":[" + group(1, "canceled") + "],"
                + "\"new_groups\":[" + group(2, "on hold") + "," + group(3, "waiting for confirmation") + "],"
                + "\"upcoming_today_groups\":[" + group(4, "preparing") + "],\"upcoming_tomorrow_groups\":null}";

        AGroups groups = app().gson.fromJson(json, AGroups.class);

        assertEquals(3, groups.canceledGroups[0].status);
        // Group 2 (on hold) came first in the JSON, so finding 3 here and 2 next shows the on-hold
        // group was moved behind.
        assertEquals(3, groups.newGroups[0].id);
        assertEquals(2, groups.newGroups[1].id);
        assertEquals(0, groups.newGroups[1].status);
        assertEquals(1, groups.upcomingTodayGroups[0].status);
        assertNull(groups.upcomingTomorrowGroups);
    }
}
