/*
 * Reads an order-groups payload into AGroups with four arrays: canceled, new, upcoming-today and
 * upcoming-tomorrow groups. Each element is deserialized through the context as an AGroup, then
 * that bucket's status constant overwrites whatever status the group worked out for itself, so a
 * group's status follows the array it came in. New groups are also reordered so that on-hold ones
 * come after the rest.
 */
package com.zenvara.merchant.deserializers;

import androidx.annotation.Nullable;

import com.zenvara.merchant.constants.Const;
import com.zenvara.merchant.model.AGroup;
import com.zenvara.merchant.model.AGroups;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class AGroupsDeserializer implements JsonDeserializer<AGroups> {

	@Nullable
	@Override
	public final AGroups deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			throws JsonParseException {
		if (!json.isJsonObject()) return null;
		final JsonObject object = json.getAsJsonObject();
		if (object.isJsonNull()) return null;
		final AGroups ret = new AGroups();
		// canceled_groups and new_groups must be present. The upcoming keys are optional, and
		// their arrays stay null when absent or null.
		final JsonArray objectOfCanceledGroups = object.get("canceled_groups").getAsJsonArray();
		if (!objectOfCanceledGroups.isJsonNull()) {
			int len = objectOfCanceledGroups.size();
			ret.canceledGroups = new AGroup[len];
			for (int i = 0; i < len; i++) {
				ret.canceledGroups[i] = context.deserialize(objectOfCanceledGroups.get(i), AGroup.class);
				// Each element must deserialize to a non-null group; for example, an element that
				// is not an object comes back null, and setting status on it throws.
				ret.canceledGroups[i].status = Const.ORDER_CANCELED;
			}
		}
		final JsonArray objectOfNewGroups = object.get("new_groups").getAsJsonArray();
		if (!objectOfNewGroups.isJsonNull()) {
			int len = objectOfNewGroups.size();
			ret.newGroups = new AGroup[len];
			for (int i = 0; i < len; i++) {
				ret.newGroups[i] = context.deserialize(objectOfNewGroups.get(i), AGroup.class);
				ret.newGroups[i].status = Const.ORDER_NEW;
			}

			// groups whose primary order is on hold (status 4) go to the end
			List<AGroup> onHold = new ArrayList<>();
			List<AGroup> notOnHold = new ArrayList<>();
			for (AGroup group: ret.newGroups){
				if (group.primaryOrder.getStatus() == Const.ORDER_ON_HOLD){
					onHold.add(group);
				} else{
					notOnHold.add(group);
				}
			}
			List<AGroup> newGroupsSorted = new ArrayList<>(notOnHold);
			newGroupsSorted.addAll(onHold);
			// The merged list has exactly len elements, so toArray fills the presized array and
			// newGroups keeps its length.
			ret.newGroups = newGroupsSorted.toArray(new AGroup[len]);
		}
		// Both upcoming buckets get the preparing status; today and tomorrow differ only in which
		// array they fill.
		if(object.has("upcoming_today_groups") && !object.get("upcoming_today_groups").isJsonNull()){
			final JsonArray objectOfTodayUpcomingGroups = object.get("upcoming_today_groups").getAsJsonArray();
			if (!objectOfTodayUpcomingGroups.isJsonNull()) {
				int len = objectOfTodayUpcomingGroups.size();
				ret.upcomingTodayGroups = new AGroup[len];
				for (int i = 0; i < len; i++) {
					ret.upcomingTodayGroups[i] = context.deserialize(objectOfTodayUpcomingGroups.get(i), AGroup.class);
					ret.upcomingTodayGroups[i].status = Const.ORDER_PREPARING;
				}
			}
		}
		if (object.has("upcoming_tomorrow_groups") && !object.get("upcoming_tomorrow_groups").isJsonNull()) {
			final JsonArray objectOfTomorrowUpcomingGroups = object.get("upcoming_tomorrow_groups").getAsJsonArray();
			if (!objectOfTomorrowUpcomingGroups.isJsonNull()) {
				int len = objectOfTomorrowUpcomingGroups.size();
				ret.upcomingTomorrowGroups = new AGroup[len];
				for (int i = 0; i < len; i++) {
					ret.upcomingTomorrowGroups[i] = context.deserialize(objectOfTomorrowUpcomingGroups.get(i), AGroup.class);
					ret.upcomingTomorrowGroups[i].status = Const.ORDER_PREPARING;
				}
			}
		}
		return ret;
	}

}
