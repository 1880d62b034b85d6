/*
 * Gson deserializer that builds an ABase from a JSON object and copies only the keys that are
 * present: support_phone, video, and the Android version number under apps.android. support_phone
 * is reformatted to international form when libphonenumber can parse it. Any element that is not a
 * JSON object yields null.
 */
package com.zenvara.merchant.deserializers

import com.zenvara.merchant.model.ABase
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.lang.reflect.Type

class BaseDeserializer : JsonDeserializer<ABase> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ABase? {
        if (!json.isJsonObject) {
            return null
        }
        val jsonObject = json.asJsonObject
        val base = ABase()
        if (jsonObject.has("support_phone")) {
            base.supportPhone = jsonObject.get("support_phone").asString

            val phoneUtil = PhoneNumberUtil.getInstance()

            var numberProto: Phonenumber.PhoneNumber? = null
            try {
                // With no default region, parsing succeeds only for numbers written in
                // international form with a leading +. Otherwise the exception is printed and the
                // raw string is kept.
                numberProto = phoneUtil.parse(base.supportPhone, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (numberProto != null) {
                base.supportPhone = phoneUtil.format(
                    numberProto, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                )
            }
        }
        if (jsonObject.has("video")) {
            base.video = jsonObject.get("video").asString
        }

        if (jsonObject.has("apps")) {
            if (jsonObject.get("apps").asJsonObject.has("android")) {
                val versionApp = jsonObject.get("apps").asJsonObject.get("android").asString
                // An empty string maps to 0; for example, "" gives 0 and "42" gives 42.
                base.version = if (versionApp.isEmpty()) 0 else versionApp.toInt()
            }
        }
        return base
    }
}
