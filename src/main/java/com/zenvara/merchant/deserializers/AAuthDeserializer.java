/*
 * Turns an auth JSON object into an AAuth and accepts two key styles: camelCase keys, logged as
 * the local form, and snake_case keys, logged as the server form. Whether merchantId or
 * merchant_id is present picks the branch; a JSON null, or an object with neither key, yields
 * null.
 */
package com.zenvara.merchant.deserializers;

import androidx.annotation.Nullable;

import com.zenvara.merchant.model.AAuth;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import timber.log.Timber;

public final class AAuthDeserializer implements JsonDeserializer<AAuth> {

	@Override
	@Nullable
	public final AAuth deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			throws JsonParseException {
		if (json.isJsonNull()) return null;
		final JsonObject root = json.getAsJsonObject();
		// In the camelCase branch every field except cover is required: a missing key makes get
		// return null, and the getAs call on it throws a NullPointerException.
		if (root.has("merchantId")) {
			final AAuth ret = new AAuth();
			ret.merchantId = root.get("merchantId").getAsInt();
			ret.userId = root.get("userId").getAsInt();
			ret.adminId = root.get("adminId").getAsInt();
			ret.addressId = root.get("addressId").getAsInt();
			Timber.wtf("XOM local auth.addressId=%s", ret.addressId);
			ret.apikey = root.get("apikey").getAsString();
			ret.title = root.get("title").getAsString();
			ret.address = root.get("address").getAsString();
			if (root.has("cover") && !root.get("cover").isJsonNull()) ret.cover = root.get("cover").getAsString();
			return ret;
		} else if (root.has("merchant_id")) {
			final AAuth ret = new AAuth();
			ret.merchantId = root.get("merchant_id").getAsInt();
			ret.userId = root.get("user_id").getAsInt();
			ret.adminId = root.get("admin_id").getAsInt();
			ret.addressId = root.get("address_id").getAsInt();
			Timber.wtf("XOM server auth.addressId=%s", ret.addressId);
			ret.apikey = root.get("apikey").getAsString();
			ret.title = root.get("address_title").getAsString();
			if (root.has("address_address") && !root.get("address_address").isJsonNull()) {
				ret.address = root.get("address_address").getAsString();
			} else {
				ret.address = "";
			}
			if (root.has("address_cover") && !root.get("address_cover").isJsonNull()) ret.cover = root.get("address_cover").getAsString();
			return ret;
		}
		return null;
	}

}
