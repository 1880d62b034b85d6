/*
 * Foreground service: onCreate posts the watch notification through startForeground, and onDestroy
 * cancels it. Binding is refused by returning null.
 */
package com.zenvara.merchant.clean

import android.app.Service
import android.content.Intent
import com.zenvara.merchant.util.Notifications

class WatchService : Service() {

    override fun onBind(intent: Intent?): Nothing? = null

    override fun onCreate() {
        super.onCreate()
        val notification = Notifications(applicationContext).getWatchNotification()
        // This id must match the one cancelled in onDestroy.
        startForeground(4266, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        Notifications(applicationContext).cancel(4266)
    }

    companion object
}
