/*
 * Both properties compare only the day-of-year field with the current calendar, so the year is
 * never checked.
 */
package com.zenvara.merchant.ext

import java.util.Calendar

val Calendar.isTomorrow: Boolean
    get() {
        val today = Calendar.getInstance()
        today.add(Calendar.DAY_OF_YEAR, 1)
        return this.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }

val Calendar.isToday: Boolean
    get() = this.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
