/*
 * Splits a count of seconds into minutes and leftover seconds, and formats cents as a price.
 */
@file:JvmName("IntKt")

package com.zenvara.merchant.ext

import com.zenvara.merchant.constants.Const

/**
 * For 3725 this gives 1*60 + 125/60 = 62, and secondsToSecondsTimed gives the 5 left over.
 */
fun Int.secondsToMinutes() = this / 3600 * 60 + (this % 3600) / 60

fun Int.secondsToSecondsTimed() = this % 60

fun Int.toPrice(): String = Const.PRICE_FORMAT.format(this * 0.01)
