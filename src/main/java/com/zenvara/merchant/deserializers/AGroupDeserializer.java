/*
 * Builds an AGroup from a group JSON object, passing the primary order and each listed order to
 * the context so they are deserialized as AOrder.
 */
package com.zenvara.merchant.deserializers;

import androidx.annotation.Nullable;

import com.zenvara.merchant.model.AGroup;
import com.zenvara.merchant.model.AOrder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AGroupDeserializer implements JsonDeserializer<AGroup> {

	@Override
	@Nullable
	public final AGroup deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			throws JsonParseException {
		if (!json.isJsonObject()) return null;
		final JsonObject object = json.getAsJsonObject();
		if (object.isJsonNull()) return null;
		final AGroup group = new AGroup();
		group.id = object.get("id").getAsInt();
		if(object.has("uid")){
			group.uid = object.get("uid").getAsString();
		}
		// is_group_orders counts as true only when it is present and equal to 1; if it is absent
		// or holds any other number, the result is false.
		group.isGroup = object.has("is_group_orders") && object.get("is_group_orders").getAsInt() == 1;
		group.primaryOrder = context.deserialize(object.get("primary_order"), AOrder.class);
		if(object.has("orders")) {
			final JsonArray orders = object.get("orders").getAsJsonArray();
			int len = orders.size();
			// status is copied from the primary order only when orders is missing or empty, which
			// needs primary_order to yield a non-null order. A non-empty list leaves status at
			// AGroup's default, and an empty array leaves orders null.
			if (len > 0) {
				group.orders = new ArrayList<>(len);
				for (int i = 0; i < len; i++) {
					group.orders.add((AOrder) context.deserialize(orders.get(i), AOrder.class));
				}
			}else{
				group.status = group.primaryOrder.getStatus();
			}
		}else{
			group.status = group.primaryOrder.getStatus();
		}
		return group;
	}

}
