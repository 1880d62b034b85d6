package com.zenvara.merchant.clean.utils

import kotlin.math.max

/**
 * Version
 *
 * @property versionName String
 */
class Version(private val versionName: String) {

    companion object {

        /**
         * Compares two versions and returns integer that means which version is newer
         * @param version1 String
         * @param version2 String
         * @return Int
         */
        fun compare(version1: String, version2: String): Int {
            // A non-numeric part becomes -1, so "1.x" sorts below "1.0".
            val list1: ArrayList<Int> = splitParts(version1)
            val list2: ArrayList<Int> = splitParts(version2)
            // Pads the shorter list with zeros, so "1.2" equals "1.2.0".
            val maxSize = max(list2.size, list1.size)
            val parts1 = padOrTruncate(maxSize, list1)
            val parts2 = padOrTruncate(maxSize, list2)
            for (i in 0 until maxSize) {
                if (parts1[i] < parts2[i])
                    return -1
                if (parts1[i] > parts2[i])
                    return 1
            }
            return 0
        }

        @Suppress("ComplexMethod")
        fun padOrTruncate(size: Int, list: ArrayList<Int>): List<Int> {
            return when {
                list.size > size -> list.subList(0, size).toMutableList()
                list.size < size -> {
                    while (list.size < size)
                        list.add(0)
                    list
                }
                else -> list
            }
        }

        fun splitParts(s: String): ArrayList<Int> {
            val result = arrayListOf<Int>()
            val parts = s.split(".")
            for (part in parts)
                try {
                    result.add(part.toInt())
                } catch (e: NumberFormatException) {
                    result.add(-1)
                }
            return result
        }
    }

    /**
     * Checks if version is older than given one
     * @param version String
     * @return Boolean
     */
    fun isOlderThan(version: String): Boolean {
        // Example: "1.9.5" vs "1.10" gives [1,9,5] < [1,10,0], so true.
        return compare(versionName, version) < 0
    }

    /**
     * Checks if version is the same than given one
     * @param version String
     * @return Boolean
     */
    fun isSame(version: String): Boolean {
        return compare(versionName, version) == 0
    }
}
