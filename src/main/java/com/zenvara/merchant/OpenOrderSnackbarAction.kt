/*
 * Snackbar action for a coming-order notice. Clicking it opens OrderActivity with that order's id
 * in the "order_id" extra and no transition animation. It does the same job as
 * CallbackDispatcher's snackbar callback, but reads a NotifyComingOrder instead of a
 * NotifyNewGroup.
 */
package com.zenvara.merchant

import android.content.Intent
import com.zenvara.merchant.bus.Internal
import com.zenvara.merchant.listeners.ActionClickListener
import com.zenvara.merchant.views.Snackbar

class OpenOrderSnackbarAction : ActionClickListener {
    private val feedbackActivity: FeedbackActivity
    private val comingOrder: Internal.NotifyComingOrder

    constructor(feedbackActivity: FeedbackActivity, comingOrder: Internal.NotifyComingOrder) {
        this.feedbackActivity = feedbackActivity
        this.comingOrder = comingOrder
    }

    override fun onActionClicked(snackbar: Snackbar) {
        val intent = Intent(this.feedbackActivity, OrderActivity::class.java)
        intent.putExtra("order_id", this.comingOrder.id)
        this.feedbackActivity.startActivity(intent)
        this.feedbackActivity.overridePendingTransition(0, 0)
    }
}
