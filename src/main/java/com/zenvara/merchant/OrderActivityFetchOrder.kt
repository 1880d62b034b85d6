package com.zenvara.merchant

import com.zenvara.merchant.clean.entity.Result
import com.zenvara.merchant.dialogs.Dialogs

/**
 * Loading is cleared only when a new order is bound or on failure; an already-shown order returns
 * early.
 */
suspend fun OrderActivity.fetchOrder(orderId: Int) {
    val orderResult = orderInteractor.getOrder(orderId)
    if (orderResult is Result.Success) {
        // An order that is already shown is kept; loading state is left untouched
        if (order != null) {
            return
        }
        order = orderResult.data
        bindOrder()
    } else {
        Dialogs.warning(this, R.string.smth_wrong)
    }
    setLoading(false)
}
