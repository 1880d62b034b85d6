/*
 * Forwards a click only if the same view's previous click was more than minInterval ms earlier,
 * keeping one time per view.
 */
package com.zenvara.merchant.views

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

abstract class DebouncedOnClickListener(private val minInterval: Long = 500L) : View.OnClickListener {

    private val lastClickTimes = WeakHashMap<View, Long>()

    override fun onClick(v: View) {
        val lastClickTime = lastClickTimes[v]
        val now = SystemClock.uptimeMillis()
        // The time is stored even for ignored clicks, so with 500 ms, taps at 0, 400 and 800 ms
        // fire only the first.
        lastClickTimes[v] = now
        if (lastClickTime == null || now - lastClickTime > minInterval) {
            onDebouncedClick(v)
        }
    }

    abstract fun onDebouncedClick(v: View)
}
