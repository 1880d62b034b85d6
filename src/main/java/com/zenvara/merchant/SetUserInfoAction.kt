package com.zenvara.merchant

import android.content.Intent
import com.zenvara.merchant.model.AOrder

// Action used by `OrderActivity.setUserInfoBtn` that opens the profile of the order's user.
internal class SetUserInfoAction(
    private val activity: OrderActivity,
    private val order: AOrder,
) : () -> Unit {
    override fun invoke() {
        // This activity is not finished, so going back returns to the order.
        activity.startActivity(
            Intent(activity, ProfileActivity::class.java)
                .putExtra("id", order.user?.userId)
                .putExtra("order_id", order.id)
        )
    }
}
