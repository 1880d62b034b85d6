/*
 * Declares a one-way conversion from an In value to an Out value.
 */
package com.zenvara.merchant.pushy

interface Converter<In, Out> {
    fun convertInput(input: In): Out
}
