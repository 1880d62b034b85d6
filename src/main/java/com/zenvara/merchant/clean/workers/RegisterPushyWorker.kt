/*
 * Background job that gets a Pushy push token for this install and passes it to the app's event
 * bus as an UpdateGCMTokenEvent. The event also carries the device's Android ID, the app's
 * addressId and the stored auth adminId. doWork runs on WorkManager's background thread, and only
 * the bus post is moved to the main thread.
 */
package com.zenvara.merchant.clean.workers

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenvara.merchant.AApp
import com.zenvara.merchant.bus.Networker
import com.zenvara.merchant.model.AAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.pushy.sdk.Pushy
import timber.log.Timber

class RegisterPushyWorker(
    private val context: Context,
    params: WorkerParameters
) : Worker(context, params) {
    companion object {
        const val NAME = "register_pushy"
    }

    override fun doWork(): Result {
        // Register the device for notifications
        val token = Pushy.register(context)

        // Log it for debugging purposes
        Timber.d("Got Pushy token: $token")

        val app = context.applicationContext as AApp
        var device = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // An empty or null Android ID is replaced with "no_id", so the event never carries an
        // empty device value.
        if (TextUtils.isEmpty(device)) {
            device = "no_id"
        }

        GlobalScope.launch(Dispatchers.Main) {
            app.bus.post(
                Networker.UpdateGCMTokenEvent(
                    app.addressId,
                    app.restore("auth", AAuth::class.java).adminId,
                    token,
                    device
                )
            )
        }

        // Success is returned as soon as the coroutine is launched, without waiting for the post
        // to run.
        return Result.success()
    }
}
