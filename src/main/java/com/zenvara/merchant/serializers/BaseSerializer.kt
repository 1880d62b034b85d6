/*
 * Writes an ABase as a JSON object with support_phone and video at the top level and its version
 * nested under apps as android, e.g. {"support_phone":…,"video":…,"apps":{"android":…}}.
 */
package com.zenvara.merchant.serializers

import com.zenvara.merchant.model.ABase
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class BaseSerializer : JsonSerializer<ABase?> {

    constructor()

    override fun serialize(
            src: ABase?, typeOfSrc: Type?, context: JsonSerializationContext?
    ): JsonElement {
        // A null source serialises as JSON null rather than as an empty object.
        if (src == null) {
            return JsonNull.INSTANCE
        }

        val jsonObject = JsonObject()
        jsonObject.addProperty("support_phone", src.supportPhone)
        jsonObject.addProperty("video", src.video)
        val versionObject = JsonObject()
        versionObject.addProperty("android", src.version)
        jsonObject.add("apps", versionObject)
        return jsonObject
    }
}
