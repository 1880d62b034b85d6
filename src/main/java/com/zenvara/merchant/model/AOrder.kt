/*
 * Stores an order's amounts, status, times, customer, taxes and positions as mutable fields, and
 * answers the Order dine-in and pickup checks from type, using tableSize when type is empty. The
 * derived times are computed on every read from copied Calendars, so visitAt and the other stored
 * times are not changed by them. Display strings are formatted with DateUtil.ORDER_SHORT_SDF.
 */
package com.zenvara.merchant.model

import com.zenvara.merchant.clean.data.network.OrderDisputeRequest
import com.zenvara.merchant.util.DateUtil
import java.io.Serializable
import java.util.Calendar

class AOrder : Serializable, Order {

    var id = 0
    var uid = ""
    var type = ""
    override var tableSize = 0
    var amount = 0
    var taxAmount = 0
    var tipsAmount = 0
    var tipsPercents = 0

    var status = 0
    var restaurantType = 0
    var isToday = false
    var createdAt: Calendar? = null
    var visitAt: Calendar = Calendar.getInstance()
    var sentAt: Calendar? = null
      get() = field
    var confirmedAt: Calendar? = null
      get() = field
    var canceledAt: Calendar? = null
    var adjustedPrepTime = 0
    var prepTime = 0
    var use: String? = null
    var comment: String? = null
    var user: AUser? = null
    var taxes: List<ATax>? = null
        get() = field
    var positions: List<APosition>? = null
    var disputes: OrderDisputeRequest? = null

    /**
     * A nonzero adjustedPrepTime overrides prepTime, e.g. prepTime 600 and adjustedPrepTime 900
     * give 900; zero means no adjustment.
     */
    fun preparationTime() =
        if (adjustedPrepTime == 0)
            prepTime
        else
            adjustedPrepTime

    /**
     * With an empty type, any table means dine-in; otherwise "counter" and "dine-in" both count,
     * so a type like "delivery" is neither dine-in nor pickup.
     */
    override val isDineIn: Boolean
        get() = if (type.isEmpty()) {
            tableSize > 0
        } else {
            type == "counter" || type == "dine-in"
        }

    override val isPickup: Boolean
        get() = if (type.isEmpty()) {
            tableSize == 0
        } else {
            type == "pickup"
        }

    val canceledTime: String
        get() {
            return if (canceledAt == null) {
                // Without a cancel time, falls back to visitAt plus one minute on a new Calendar,
                // leaving visitAt untouched.
                val calendar = Calendar.getInstance()
                calendar.time = visitAt.time
                calendar.add(Calendar.MINUTE, 1)

                DateUtil.ORDER_SHORT_SDF.format(calendar.time)
            } else {

                DateUtil.ORDER_SHORT_SDF.format(canceledAt?.time)
            }
        }

    /*
     * Estimated visit time of the client.
     */
    val visitTime: String
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = visitAt.time
            calendar.add(Calendar.MINUTE, 1)

            return DateUtil.ORDER_SHORT_SDF.format(calendar.time)
        }

    /*
     * The time the order should be ready by.
     * Works on a copy so the order's own times stay unchanged.
     */
    val readyBy: Calendar
        get() = if (adjustedPrepTime != 0) {
            ((confirmedAt ?: visitAt).clone() as Calendar).apply {
                //preparation time is given in seconds
                add(Calendar.SECOND, preparationTime())
                // Example: confirmedAt 12:00:00 with adjustedPrepTime 900 gives 12:15:00, then
                // 12:16:00 here; visitAt is the base when confirmedAt is null.
                add(Calendar.MINUTE, 1)
            }
        } else
            (visitAt.clone() as Calendar).apply {
                // Without an adjustment, prep time is ignored: visitAt 12:30:45 becomes 12:30:00
                // here and 12:31:00 after the next line.
                clear(Calendar.SECOND)
                add(Calendar.MINUTE, 1)
            }

    override fun toString(): String {
        return "AOrder(id=$id, uid='$uid', tableSize=$tableSize, amount=$amount, taxAmount=$taxAmount, " +
                "tipsAmount=$tipsAmount, tipsPercents=$tipsPercents, status=$status, restaurantType=$restaurantType, " +
                "isToday=$isToday, createdAt=$createdAt, visitAt=$visitAt, sentAt=$sentAt, confirmedAt=$confirmedAt, " +
                "canceledAt=$canceledAt, prepTime=$prepTime, use=$use, comment=$comment, user=$user, taxes=$taxes, " +
                "positions=$positions)"
    }

    /**
     * With component2, this allows destructuring as val (id, amount) = order.
     */
    operator fun component1() = id

    operator fun component2() = amount
}
