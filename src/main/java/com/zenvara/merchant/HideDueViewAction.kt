/*
 * End action of the due-label fade: once the alpha animation finishes, tvDue is removed from
 * layout.
 */
package com.zenvara.merchant

import android.view.View

class HideDueViewAction(private val orderActivity: OrderActivity) : Runnable {
    override fun run() {
        orderActivity.binding.tvDue.visibility = View.GONE
    }
}
