/*
 * setAppearance picks the setTextAppearance overload that fits the API level, and textColor
 * resolves a colour resource before applying it.
 */
package com.zenvara.merchant.ext

import android.os.Build
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.StyleRes

fun TextView.setAppearance(@StyleRes resId: Int) {
    // Below API 23 only the overload that takes a context exists.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        setTextAppearance(context, resId)
    } else {
        setTextAppearance(resId)
    }
}

fun TextView.textColor(@NonNull colorRes: Int) {
    setTextColor(resources.color(colorRes))
}
