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
        // A present "visit_at" key marks a new order, and only then is pos_order_date filled.
        val newOrder = input.containsKey("visit_at")
        // Starts at the current time and is replaced only by the parsed visit_at.
        val calendar = Calendar.getInstance()
        if (newOrder) {
            var visitAt = input.getString("visit_at", "")
            val plus = visitAt.indexOf("+")
            val colon = visitAt.indexOf(":")
            // Drops the colon when the '+' offset sign comes before it
            if (plus != -1 && plus < colon) {
                visitAt = visitAt.removeRange(colon, colon + 1)
            }
            calendar.time = DateUtil.ORDER_SDF_ZONED.parse(visitAt)
        }

        // A missing "checkboxes" key gives a null string, Gson returns null, and so the list stays
        // null.
        val checkboxes = Gson().fromJson(input.getString("checkboxes"), Array<String>::class.java)

        // Missing int keys read as 0 and missing booleans as false, following Bundle defaults.
        return PushData(
            action = ActionConverter()
                .convertInput(input.getString("action", Actions.GENERAL.value)),
            title = input.getString("title", ""),
            force = input.getString("popup_message"),
            push_message = input.getString("push_message"),
            notification = input.getString("message", ""),
            pos_order_id = input.getInt("order_id"),
            pos_order_date = if (newOrder) {
                calendar
            } else {
                null
            },
            pos_restaurant_id = input.getInt("id"),
            pos_restaurant_name = input.getString("name"),
            pos_restaurant_positive = input.getString("positive"),
            pos_restaurant_description = input.getString("description"),
            pos_restaurant_checkboxes = checkboxes?.toList(),
            pos_cancel_userpic = input.getString("user_picture"),
            pos_cancel_people_number = input.getInt("people_number"),
            pos_cancel_is_new = input.getBoolean("is_new"),
            pos_restaurant_type_id = input.getInt("restaurant_type_id")
        )
    }
}
