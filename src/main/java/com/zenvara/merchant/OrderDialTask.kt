/*
 * Dial action like FeedbackItemDialTask, but for any Activity: it opens the dialer with the number
 * filled in and ignores any failure to launch it.
 */
package com.zenvara.merchant

import android.app.Activity
import android.content.Intent
import android.net.Uri

class OrderDialTask(private val orderActivity: Activity, private val phoneNumber: String?) : Runnable {
    override fun run() {
        try {
            orderActivity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        } catch (e: Exception) {

        }
    }
}
