/*
 * Turns a paged order-history response into AHistory: the page count plus a flat list of items,
 * one per group, each tagged with the date of the key it sat under. groups arrives as an object
 * whose keys are date strings and whose values are arrays of groups.
 */
package com.zenvara.merchant.deserializers;

import androidx.annotation.Nullable;

import com.zenvara.merchant.model.AGroup;
import com.zenvara.merchant.model.AHistory;
import com.zenvara.merchant.util.DateUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.Set;

public final class AHistoryDeserializer implements JsonDeserializer<AHistory> {

	@Override
	@Nullable
	public final AHistory deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			throws JsonParseException {
		if (!json.isJsonObject()) return null;
		final JsonObject o = json.getAsJsonObject();
		if (o.isJsonNull()) return null;
		final AHistory ret = new AHistory();
		ret.pages = o.get("pages").getAsInt();
		// The instanceof check treats a missing key, a JSON null and a value that is not an object
		// all the same way.
		final JsonObject groups = o.get("groups") instanceof JsonObject ? o.getAsJsonObject("groups") : null;
		// An absent or null groups value gives an empty history.
		ret.items = new ArrayList<>();
		if(groups == null){
			return ret;
		}else{
			// Items follow the entry order of the groups object, which Gson's JsonObject keeps as
			// insertion order, so the response's key order is preserved.
			final Set<Map.Entry<String, JsonElement>> keys = groups.entrySet();
			for (Map.Entry<String, JsonElement> k : keys) {
				String key = k.getKey();
				JsonArray val = groups.get(key).getAsJsonArray();
				int valSize = val.size();
				for(int j = 0; j < valSize; j++) {
					AHistory.Item item = new AHistory.Item();
					// Each item gets its own Calendar; if the key does not parse with HISTORY_SDF,
					// the exception is swallowed and the item keeps the current time from
					// getInstance.
					Calendar date = Calendar.getInstance();
					try {
						date.setTime(DateUtil.HISTORY_SDF.parse(key));
					} catch (Exception ex) {
					}
					item.date = date;
					item.group = context.deserialize(val.get(j), AGroup.class);
					ret.items.add(item);
				}
			}
		}

		return ret;
	}

}
