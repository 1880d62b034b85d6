/*
 * Opens the dialer with the given number filled in, and ignores any failure to start it, such as
 * no app handling ACTION_DIAL.
 */
package com.zenvara.merchant

import android.content.Intent
import android.net.Uri

class FeedbackItemDialTask(
        private val feedbackItemActivity: FeedbackItemActivity,
        private val phoneNumber: String?) : Runnable {
    override fun run() {
        try {
            // A null phoneNumber enters the template as the word null.
            feedbackItemActivity.startActivity(Intent(
                    Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        } catch (e: Exception) {
            // no-op
        }
    }
}
