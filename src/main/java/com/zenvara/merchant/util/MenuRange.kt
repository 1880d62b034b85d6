/*
 * Keeps time ranges built from pairs of ints, ordered by descending start.
 */
package com.zenvara.merchant.util

class MenuRange(ranges: Array<Array<Int>>) {

    /**
     * Data class representing a range of time.
     */
    data class Range(val start: Int, val end: Int) : Comparable<Range> {
        override fun compareTo(other: Range) = start - other.start

        /**
         * Both ends are inclusive.
         */
        fun contains(time: Int) = time <= end && start <= time
    }

    private val ranges: ArrayList<Range>

    init {
        // Each inner array needs at least two entries, start then end. For example, [[1,3],[5,9]]
        // is stored as Range(5,9), Range(1,3).
        this.ranges = ArrayList(
            ranges.sortedWith(Comparator { first, second ->
                second[0].compareTo(first[0])
            })
                .map { Range(it[0], it[1]) }
        )
    }

    fun findRange(time: Int) {
        for (range in ranges) {
            if (range.contains(time)) break
        }
    }
}
