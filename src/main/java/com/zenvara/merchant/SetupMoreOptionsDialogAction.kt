package com.zenvara.merchant

import android.content.Intent
import android.net.Uri

// Action used by `OrderActivity.setupMoreOptionsDialog` that opens the dialer with the support phone.
internal class SetupMoreOptionsDialogAction(
    private val activity: OrderActivity,
    private val supportPhone: String?,
) : () -> Unit {
    override fun invoke() {
        // Failures such as no dialer app are swallowed, so the tap does nothing.
        try {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$supportPhone")))
        } catch (e: Exception) {
        }
    }
}
