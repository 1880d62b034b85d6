/*
 * Background job that unregisters this device from Pushy, logs it and reports success once the
 * call returns; it is the counterpart of RegisterPushyWorker.
 */
package com.zenvara.merchant.clean.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import me.pushy.sdk.Pushy
import timber.log.Timber

class UnRegisterPushyWorker(
    private val context: Context,
    params: WorkerParameters
) : Worker(context, params) {
    companion object {
        const val NAME = "unregister_pushy"
    }

    override fun doWork(): Result {
        // Unregister the device from Pushy servers
        Pushy.unregister(context)
        Timber.d("Pushy unregistered")
        return Result.success()
    }
}
