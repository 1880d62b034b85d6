/*
 * One-second tick for the order screen's due countdown. While readyAt is in the future, it writes
 * the remaining minutes and seconds into tvDue and reposts dueTimer. Once readyAt is null or past,
 * it stops rescheduling and fades tvDue out. It also marks the order completed, shifts confirmedAt
 * back and rebinds the order.
 */
package com.zenvara.merchant

import com.zenvara.merchant.constants.Const
import com.zenvara.merchant.ext.secondsToMinutes
import com.zenvara.merchant.ext.secondsToSecondsTimed
import java.util.Calendar

class DueCountdownUpdater(private val orderActivity: OrderActivity) : Runnable {
    override fun run() {
        val now = Calendar.getInstance()
        val readyAt = orderActivity.readyAt
        if (readyAt == null || now.after(orderActivity.readyAt)) {
            orderActivity.readyAt = null
            orderActivity.binding.tvDue.animate().alpha(0f).withEndAction(HideDueViewAction(orderActivity)).start()
            orderActivity.order?.status = Const.ORDER_COMPLETED
            // confirmedAt moves back by the preparation time in seconds plus one minute: with 900
            // seconds, 12:30:00 becomes 12:14:00.
            orderActivity.order?.confirmedAt?.also {
                it.add(Calendar.SECOND, -(orderActivity.order?.preparationTime() ?: 0))
                it.add(Calendar.MINUTE, -1)
            }
            orderActivity.bindOrder()
            return
        }

        // Integer division truncates: 125900 ms left gives 125 seconds, so the shown time never
        // rounds up.
        val secondsUntilReady = ((readyAt.timeInMillis - now.timeInMillis) / 1000).toInt()
        val minutes = secondsUntilReady.secondsToMinutes()
        val seconds = secondsUntilReady.secondsToSecondsTimed()
        orderActivity.binding.tvDue.text = orderActivity.getString(R.string.due_in,
                orderActivity.integerFormat.format(minutes),
                orderActivity.twoDigitFormat.format(seconds),
                orderActivity.resources.getQuantityString(R.plurals.minutes, minutes)
        )
        // The tick is only reposted on this branch, so the completion path ends the loop.
        orderActivity.handler.postDelayed(orderActivity.dueTimer, 1000)
    }
}
