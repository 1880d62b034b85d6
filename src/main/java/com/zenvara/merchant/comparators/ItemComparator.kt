/*
 * Orders items by ascending id, and the result is only ever -1, 0 or 1, with equal ids giving 0.
 */
package com.zenvara.merchant.comparators

import com.zenvara.merchant.model.AItem

object ItemComparator : Comparator<AItem> {
    override fun compare(item1: AItem, item2: AItem): Int {
        return when {
            item1.id > item2.id -> {
                1
            }
            item1.id < item2.id -> {
                -1
            }
            else -> {
                0
            }
        }
    }
}
