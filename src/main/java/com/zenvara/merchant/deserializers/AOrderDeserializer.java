/*
 * Turns one order JSON object into an AOrder: amounts and counts, timestamps, the customer, taxes,
 * line-item positions with their modifiers, a numeric status and any disputes. The user, modifier
 * sets and disputes are deserialized through the context, while taxes and positions are read field
 * by field here. Keys read without a has check must be present or the call throws; guarded keys,
 * when absent, leave the matching AOrder field unset.
 */
package com.zenvara.merchant.deserializers;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenvara.merchant.clean.data.converter.ModifierSetsListConverter;
import com.zenvara.merchant.clean.data.network.ModifierSetDto;
import com.zenvara.merchant.clean.data.network.OrderDisputeRequest;
import com.zenvara.merchant.comparators.ItemComparator;
import com.zenvara.merchant.model.AItem;
import com.zenvara.merchant.model.AOrder;
import com.zenvara.merchant.model.APosition;
import com.zenvara.merchant.model.ATax;
import com.zenvara.merchant.model.AUser;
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
import java.util.Collections;
import java.util.List;

public final class AOrderDeserializer implements JsonDeserializer<AOrder> {

	@Override
	@Nullable
	public final AOrder deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		if (!json.isJsonObject()) return null;
		final JsonObject root = json.getAsJsonObject();
		if (root.isJsonNull()) return null;
		final AOrder ret = new AOrder();
		// order_id, people_number, amount, tax_amount, tips_amount, tips_percents and
		// restaurant_type_id must all be present numbers; a missing one throws a
		// NullPointerException.
		ret.setId(root.get("order_id").getAsInt());
		if(root.has("uid")){
			ret.setUid(root.get("uid").getAsString());
		}
		ret.setTableSize(root.get("people_number").getAsInt());
		ret.setAmount(root.get("amount").getAsInt());
		// The order counts as today's only when is_today_order is present and equal to 1.
		ret.setToday(root.has("is_today_order") && root.get("is_today_order").getAsInt() == 1);
		ret.setTaxAmount(root.get("tax_amount").getAsInt());
		ret.setTipsAmount(root.get("tips_amount").getAsInt());
		ret.setTipsPercents(root.get("tips_percents").getAsInt());
		ret.setRestaurantType(root.get("restaurant_type_id").getAsInt());
		if(root.has("order_type")){
			ret.setType(root.get("order_type").getAsString());
		}
		// Each timestamp starts at the current time and keeps it when the string is missing or
		// does not parse with ORDER_SDF, because every failure inside the try is caught.
		Calendar created = Calendar.getInstance();
		try {
			created.setTime(DateUtil.ORDER_SDF.parse(root.get("created_at").getAsString()));
		} catch (Exception ignored) {
		}
		ret.setCreatedAt(created);
		Calendar visit = Calendar.getInstance();
		try {
			visit.setTime(DateUtil.ORDER_SDF.parse(root.get("visit_at").getAsString()));
		} catch (Exception ignored) {
		}
		ret.setVisitAt(visit);

		// sent_to_merchant_at is skipped when absent or null, so sentAt stays unset. confirmed_at
		// and canceled_at are checked only for presence, so a JSON null there throws inside the
		// try, is caught, and still sets a Calendar holding the current time.
		if (root.has("sent_to_merchant_at") && !root.get("sent_to_merchant_at").isJsonNull()) {
			Calendar sentAt = Calendar.getInstance();
			try {
				sentAt.setTime(DateUtil.ORDER_SDF.parse(root.get("sent_to_merchant_at").getAsString()));
			} catch (Exception ignored) {
			}
			ret.setSentAt(sentAt);
		}
		if(root.has("confirmed_at")) {
			Calendar confirmed = Calendar.getInstance();
			try {
				confirmed.setTime(DateUtil.ORDER_SDF.parse(root.get("confirmed_at").getAsString()));
			} catch (Exception ignored) {
			}
			ret.setConfirmedAt(confirmed);
		}

		if (root.has("canceled_at")){
			Calendar canceled = Calendar.getInstance();
			try {
				canceled.setTime(DateUtil.ORDER_SDF.parse(root.get("canceled_at").getAsString()));
			} catch (Exception ignored){}
			ret.setCanceledAt(canceled);
		}

		if(root.has("prep_time")) {
			ret.setPrepTime(root.get("prep_time").getAsInt());
		}

		ret.setUse(root.get("use").getAsString());
		// comment is stored only when present, not null and not empty; otherwise the AOrder keeps
		// its default.
		if(root.has("comment") && !root.get("comment").isJsonNull() &&
				!TextUtils.isEmpty(root.get("comment").getAsString())){
			ret.setComment(root.get("comment").getAsString());
		}
		ret.setUser(context.deserialize(root.get("user"), AUser.class));
		// Each tax entry becomes an ATax from its title and integer amount; when the key is
		// absent, no tax list is set at all.
		if(root.get("taxes") != null){
			JsonArray taxes = root.get("taxes").getAsJsonArray();
			ArrayList<ATax> orderTaxes = new ArrayList<>();
			for (int i=0; i < taxes.size(); i++) {
				JsonObject tax = taxes.get(i).getAsJsonObject();
				orderTaxes.add(new ATax(
						tax.get("title").getAsString(),
						tax.get("amount").getAsInt()
				));
			}
			ret.setTaxes(orderTaxes);
		}

		// Positions are read only when the value is a real JSON array; a missing key, a null or
		// any other type leaves positions unset.
		if(root.get("positions") != null && !root.get("positions").isJsonNull() && root.get("positions").isJsonArray()) {
			final JsonArray positionsNode = root.get("positions").getAsJsonArray();
			final List<APosition> positions = new ArrayList<>();
			// A single converter is created for the whole order and reused for every position's
			// modifier sets.
			final ModifierSetsListConverter setConverter = new ModifierSetsListConverter();
			for (int i = 0; i < positionsNode.size(); i++) {
				final JsonObject posNode = positionsNode.get(i).getAsJsonObject();
				final APosition pos = new APosition();
				pos.id = posNode.get("id").getAsInt();
				pos.positionId = posNode.get("position_id").getAsInt();
				pos.title = posNode.get("title").getAsString();
				pos.price = posNode.get("price").getAsInt();
				pos.quantity = posNode.get("quantity").getAsInt();
				if (posNode.has("comment"))
					pos.comment = posNode.get("comment").getAsString();
				if (posNode.has("modifier_sets")) {
					// The TypeToken subclass carries the generic List<ModifierSetDto> type so the
					// context can build typed list elements.
					List<ModifierSetDto> dtoList = context.deserialize(posNode.get("modifier_sets").getAsJsonArray(), new ModifierSetListToken().getType());
					pos.modifierSets = setConverter.convert(dtoList);
				}

				// options and addons are read with the same keys and merged into one modifiers
				// list, then sorted with ItemComparator, so the result does not record which array
				// an entry came from. Positions with neither key still get an empty, non-null
				// list.
				if (posNode.has("options") || posNode.has("addons")) {
					pos.modifiers = new ArrayList<>();
					if (posNode.has("options")) {
						final JsonArray modsNode = posNode.get("options").getAsJsonArray();
						for (int j = 0, cj = modsNode.size(); j < cj; j++) {
							final JsonObject modNode = modsNode.get(j).getAsJsonObject();
							final AItem mod = new AItem();
							mod.id = modNode.get("option_id").getAsInt();
							mod.title = modNode.get("title").getAsString();
							mod.price = modNode.get("price").getAsInt();
							mod.quantity = modNode.get("quantity").getAsInt();
							mod.categoryTitle = modNode.get("category_title").getAsString();
							pos.modifiers.add(mod);
						}
					}

					if (posNode.has("addons")) {
						final JsonArray modsNode = posNode.get("addons").getAsJsonArray();
						for (int j = 0, cj = modsNode.size(); j < cj; j++) {
							final JsonObject modNode = modsNode.get(j).getAsJsonObject();
							final AItem mod = new AItem();
							mod.id = modNode.get("option_id").getAsInt();
							mod.title = modNode.get("title").getAsString();
							mod.price = modNode.get("price").getAsInt();
							mod.quantity = modNode.get("quantity").getAsInt();
							mod.categoryTitle = modNode.get("category_title").getAsString();
							pos.modifiers.add(mod);
						}
					}
					Collections.sort(pos.modifiers, ItemComparator.INSTANCE);
				}else{
					pos.modifiers = new ArrayList<>();
				}

				positions.add(pos);
			}
			ret.setPositions(positions);
		}

		if (root.has("status")) {
			// Status text is lowercased before matching, so "On Hold" maps like "on hold". The
			// mapping is canceled to 3, waiting for confirmation to 0, preparing to 1, completed
			// to 2 and on hold to 4; any other string leaves status unchanged.
			String status = root.get("status").getAsString().toLowerCase();
			if (!TextUtils.isEmpty(status)) {
				if (status.equals("canceled")) ret.setStatus(3);
				if (status.equals("waiting for confirmation")) ret.setStatus(0);
				if (status.equals("preparing")) ret.setStatus(1);
				if (status.equals("completed")) ret.setStatus(2);
				if (status.equals("on hold")) ret.setStatus(4);
			}
		}

		if (root.has("disputes")) {
			// disputes is passed whole to the context and read as an OrderDisputeRequest; without
			// the key, disputes stays unset.
			ret.setDisputes(context.deserialize(root.get("disputes"), OrderDisputeRequest.class));
		}

		return ret;
	}

}
