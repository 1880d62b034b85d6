/*
 * Generic one-way mapping from an In value to an Out value.
 */
package com.zenvara.merchant.clean.data

interface Converter<In, Out> {
    fun convert(input: In): Out
}
