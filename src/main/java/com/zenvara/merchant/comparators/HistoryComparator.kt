/*
 * Sorts history items newest first: an earlier date ranks after a later one, and equal dates
 * compare as 0.
 */
package com.zenvara.merchant.comparators

import com.zenvara.merchant.model.AHistory

object HistoryComparator : Comparator<AHistory.Item> {
    override fun compare(item1: AHistory.Item, item2: AHistory.Item): Int {
        return when {
            item1.date.before(item2.date) -> {
                1
            }
            item1.date.after(item2.date) -> {
                -1
            }
            else -> {
                0
            }
        }
    }
}
