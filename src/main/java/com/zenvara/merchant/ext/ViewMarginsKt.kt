/*
 * Sets only the margins passed as non-null, and only when the view's layout params are
 * MarginLayoutParams, and leaves the other margins unchanged.
 */
package com.zenvara.merchant.ext

import android.view.View
import android.view.ViewGroup

fun View.margin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.run { leftMargin = this }
        top?.run { topMargin = this }
        right?.run { rightMargin = this }
        bottom?.run { bottomMargin = this }
    }
}
