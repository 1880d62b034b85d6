/*
 * Turns a JSON object holding up to three order arrays into one AOrders. Each element is decoded
 * as an AOrder through the Gson context, then given a status that depends on which array it came
 * from. The keys "cancel_orders", "new_orders" and "general_orders" are handled the same way and
 * independently, so a response may carry any subset of them.
 */
package com.zenvara.merchant.deserializers;

import androidx.annotation.Nullable;

import com.zenvara.merchant.model.AOrder;
import com.zenvara.merchant.model.AOrders;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public final class AOrdersDeserializer implements JsonDeserializer<AOrders> {

    @Nullable
    @Override
    public final AOrders deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (!json.isJsonObject()) return null;
        final JsonObject object = json.getAsJsonObject();
        if (object.isJsonNull()) return null;

        // These are the status codes written onto the orders: canceled orders get 3, new orders 0
        // and general orders 1. Because setStatus runs after decoding, they replace any status the
        // AOrder decoding read.
        int statusNew = 0;
        int statusGeneral = 1;
        int statusCancelled = 3;

        JsonArray arrayCancel, arrayNew, arrayGeneral;
        AOrder order;

        final AOrders orders = new AOrders();
        // The instanceof test skips the key when it is missing, JSON null or not an array, so this
        // method leaves ordersCanceled unassigned; getAsJsonArray alone would throw on a
        // non-array.
        arrayCancel = object.get("cancel_orders") instanceof JsonArray ? object.getAsJsonArray("cancel_orders") : null;
        if (arrayCancel != null) {
            final int count = arrayCancel.size();
            // The array is sized to match the JSON. For example, two entries give an
            // ordersCanceled of length 2, both with status 3; an empty JSON array gives a
            // zero-length array.
            orders.ordersCanceled = new AOrder[count];
            for (int i = 0; i < count; i++) {
                order = context.deserialize(arrayCancel.get(i), AOrder.class);
                orders.ordersCanceled[i] = order;
                orders.ordersCanceled[i].setStatus(statusCancelled);
            }
        }

        // New orders follow the same pattern, each stamped with status 0.
        arrayNew = object.get("new_orders") instanceof JsonArray ? object.getAsJsonArray("new_orders") : null;
        if (arrayNew != null) {
            final int count = arrayNew.size();
            orders.ordersNew = new AOrder[count];
            for (int i = 0; i < count; i++) {
                order = context.deserialize(arrayNew.get(i), AOrder.class);
                orders.ordersNew[i] = order;
                orders.ordersNew[i].setStatus(statusNew);
            }
        }

        arrayGeneral = object.get("general_orders") instanceof JsonArray ? object.getAsJsonArray("general_orders") : null;
        if (arrayGeneral != null) {
            final int count = arrayGeneral.size();
            orders.ordersGeneral = new AOrder[count];
            for (int i = 0; i < count; i++) {
                order = context.deserialize(arrayGeneral.get(i), AOrder.class);
                orders.ordersGeneral[i] = order;
                orders.ordersGeneral[i].setStatus(statusGeneral);
            }
        }

        return orders;
    }
}
