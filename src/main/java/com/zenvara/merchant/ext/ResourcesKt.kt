/*
 * Resource helpers that look up a colour without a theme and convert dp to pixels using the system
 * display metrics rather than a context's metrics.
 */
@file:JvmName("ResourcesKt")

package com.zenvara.merchant.ext

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.NonNull
import androidx.core.content.res.ResourcesCompat
import kotlin.math.roundToInt

fun Resources.color(@ColorRes @NonNull colorRes: Int): Int {
    return ResourcesCompat.getColor(this, colorRes, null)
}

fun dpToPx(@NonNull dp: Int): Int {
    // The result is rounded, so 1 dp at density 1.5 gives 1.5 and then 2.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).roundToInt()
}

@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)
