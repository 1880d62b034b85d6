/*
 * Sorts places alphabetically by title using String.compareTo, which is case-sensitive.
 */
package com.zenvara.merchant.comparators

import com.zenvara.merchant.model.AAuth

object PlacesComparator : Comparator<AAuth> {
    override fun compare(place1: AAuth, place2: AAuth): Int {
        return place1.title.compareTo(place2.title)
    }
}
