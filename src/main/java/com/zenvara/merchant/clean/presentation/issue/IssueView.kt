/*
 * Screen contract the issue presenter drives: it supplies the order id, shows the order, enables
 * the button, shows errors and closes.
 */
package com.zenvara.merchant.clean.presentation.issue

import com.zenvara.merchant.clean.entity.IssuedOrder
import com.zenvara.merchant.clean.presentation.mvp.MvpView

interface IssueView : MvpView {
    fun getOrderId(): Int
    fun renderOrder(order: IssuedOrder)
    fun setupButton(isEnabled: Boolean)
    fun closeView(isReported: Boolean)
    fun showError(error: String)
}
