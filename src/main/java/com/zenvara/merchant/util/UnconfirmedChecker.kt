/*
 * Checks once a minute for orders still in the new status and starts the app's alarm signals while
 * any remain. The scheduled flag makes repeated schedule calls start only one cycle, and the task
 * reschedules itself until stop removes it.
 */
package com.zenvara.merchant.util

import android.os.Handler
import com.zenvara.merchant.AApp
import com.zenvara.merchant.constants.Const

class UnconfirmedChecker(private val app: AApp) {

    private val handler = Handler()
    private val checkTask = Runnable {
        val unconfirmed = app.allOrders.any { it.status == Const.ORDER_NEW }
        if (unconfirmed) {
            app.alarmSignals.startSignals()
        }
        // Reschedules through app.unconfirmedChecker with force, so the loop continues only if
        // that is this same instance.
        app.unconfirmedChecker.schedule(force = true)
    }

    private var scheduled = false

    fun schedule(force: Boolean = false) {
        if (scheduled && !force) {
            return
        }
        scheduled = true
        val delay = 60_000L // 1 min
        handler.postDelayed(checkTask, delay)
    }

    fun stop() {
        handler.removeCallbacks(checkTask)
        scheduled = false
    }
}
