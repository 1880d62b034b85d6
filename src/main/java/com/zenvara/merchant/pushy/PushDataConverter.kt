/*
 * Builds a PushData model from a push message's Bundle by reading each field by key, with defaults
 * for some absent strings. The action string passes through ActionConverter, and the checkboxes
 * JSON array is decoded with Gson. The visit_at time is normalised and parsed into a Calendar only
 * when that key is present.
 */
package com.zenvara.merchant.pushy

import android.os.Bundle
import com.zenvara.merchant.model.PushData
import com.zenvara.merchant.util.DateUtil
import com.google.gson.Gson
import java.util.Calendar

class PushDataConverter : Converter<Bundle?, PushData?> {
    override fun convertInput(input: Bundle?): PushData? {
        if (input == null) {
            return null
        }
        // The presence of the visit_at key alone marks a new-order push; without it, visitAt stays
        // null.
        val newOrder = input.containsKey("visit_at")
        val calendar = Calendar.getInstance()
        if (newOrder) {
            var visitAt = input.getString("visit_at", "")
            val plus = visitAt.indexOf("+")
            val colon = visitAt.lastIndexOf(":")
            // Drops the offset's colon, the last one, when the '+' offset sign comes before it
            if (plus != -1 && plus < colon) {
                // Example: a trailing +03:00 becomes +0300 before parsing. A string without '+' is
                // parsed unchanged.
                visitAt = visitAt.removeRange(colon, colon + 1)
            }
            calendar.time = DateUtil.ORDER_SDF_ZONED.parse(visitAt)
        }

        // Gson returns null for a missing checkboxes string, so checkboxes below may be null.
        val checkboxes = Gson().fromJson(input.getString("checkboxes"), Array<String>::class.java)

        return PushData(
            action = ActionConverter()
                .convertInput(input.getString("action", Actions.GENERAL.value)),
            title = input.getString("title", ""),
            popupMessage = input.getString("popup_message"),
            pushMessage = input.getString("push_message"),
            message = input.getString("message", ""),
            orderId = input.getInt("order_id"),
            visitAt = if (newOrder) {
                calendar
            } else {
                null
            },
            id = input.getInt("id"),
            name = input.getString("name"),
            type = input.getString("positive"),
            description = input.getString("description"),
            checkboxes = checkboxes?.toList(),
            userPicture = input.getString("user_picture"),
            people = input.getInt("people_number"),
            isNew = input.getBoolean("is_new"),
            restTypeId = input.getInt("restaurant_type_id")
        )
    }
}
