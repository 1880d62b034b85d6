package com.zenvara.merchant

// Empty action used by `OrderActivity.setupMoreOptionsDialog`.
internal object SetupMoreOptionsDialogNoOpAction : () -> Unit {
    /**
     * Used where a callback is required but the tap should do nothing.
     */
    override fun invoke() = Unit
}
