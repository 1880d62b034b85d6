package com.zenvara.merchant

// Reference to `onBackPressed` used by `OrderActivity.onCreate`.
internal class OnCreateBackAction(private val activity: OrderActivity) : () -> Unit {
    /**
     * Each call runs the activity's own back-press handling.
     */
    override fun invoke() = activity.onBackPressed()
}
