/*
 * Runs one package download at a time as a foreground service. onStartCommand either cancels or
 * starts a blocking OkHttp call on a new thread. fetch streams the body to a file, reports each
 * whole-percent change by local broadcast and in the notification, then reports done or cancel.
 * The download field is shared by both threads: while it is set a second start is refused, a
 * cancel or onDestroy can stop the call through it, and fetch clears it and stops the service
 * however it ends.
 */
package com.zenvara.merchant.clean.data

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenvara.merchant.util.Notifications
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import java.io.File

/**
 * Downloads the new version's package from the "url" extra into externalCacheDir, in the
 * foreground with a progress notification, and tells UpdateProgressDialog through local
 * broadcasts: UPDATE_PROGRESS (progress 0..100), UPDATE_DONE (file_name) or UPDATE_CANCEL.
 * The UPDATE_CANCEL action, or stopping the service, stops the download.
 */
class UpdateService : Service() {

    private var download: Call? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The same action name is both the command that stops the download and the broadcast that
        // reports it.
        if (intent?.action == ACTION_CANCEL) {
            stopDownload()
            broadcast(Intent(ACTION_CANCEL))
            stopSelf()
            return START_NOT_STICKY
        }
        // A start without a url stops the service at once.
        val url = intent?.getStringExtra("url") ?: return START_NOT_STICKY.also { stopSelf() }
        // While a download runs, a new url is ignored.
        if (download != null) return START_NOT_STICKY
        // The service goes to the foreground at 0 percent before the work starts.
        startForeground(NOTIFICATION_ID, Notifications(this).getUpdateNotification(0))
        val call = OkHttpClient().newCall(Request.Builder().url(url).build())
        download = call
        // The file takes the url's last path segment, e.g. a url ending in /app.apk writes
        // app.apk. execute blocks, hence the thread.
        Thread { fetch(call, Uri.parse(url).lastPathSegment ?: "update.apk") }.start()
        return START_NOT_STICKY
    }

    private fun fetch(call: Call, fileName: String) {
        try {
            call.execute().use { response ->
                val body = response.body()
                // A failed status or a missing body takes the exception path and broadcasts
                // cancel.
                if (!response.isSuccessful || body == null) throw IllegalStateException("HTTP ${response.code()}")
                // externalCacheDir is null when external storage is unavailable; the internal
                // cache is used then.
                val file = File(externalCacheDir ?: cacheDir, fileName)
                // contentLength is -1 when the size is unknown.
                val total = body.contentLength()
                var written = 0L
                var lastProgress = -1
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            written += read
                            // For example, 5,000,000 bytes in total and 1,250,000 written give 25.
                            // An unknown length keeps progress at 0, so only one progress report
                            // goes out.
                            val progress = if (total > 0) (written * 100 / total).toInt() else 0
                            // Only whole-percent changes are reported, at most 101 times.
                            if (progress != lastProgress) {
                                lastProgress = progress
                                broadcast(Intent(ACTION_PROGRESS).putExtra("progress", progress))
                                // Reusing the same notification id updates the one notification in
                                // place.
                                startForeground(NOTIFICATION_ID, Notifications(this).getUpdateNotification(progress))
                            }
                        }
                    }
                }
                // Only the file's name is sent, not its directory.
                broadcast(Intent(ACTION_DONE).putExtra("file_name", file.name))
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A canceled download has told its listeners already.
            if (!call.isCanceled) broadcast(Intent(ACTION_CANCEL))
        } finally {
            download = null
            // stopSelf runs for every outcome, so each download ends the service.
            stopSelf()
        }
    }

    private fun broadcast(intent: Intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun stopDownload() {
        // Canceling makes the blocked read in fetch throw, and fetch handles that as a canceled
        // download.
        download?.cancel()
        download = null
    }

    override fun onDestroy() {
        stopDownload()
        // Passing true also removes the progress notification.
        stopForeground(true)
        super.onDestroy()
    }

    companion object {
        const val ACTION_PROGRESS = "com.zenvara.merchant.UPDATE_PROGRESS"
        const val ACTION_DONE = "com.zenvara.merchant.UPDATE_DONE"
        const val ACTION_CANCEL = "com.zenvara.merchant.UPDATE_CANCEL"
        private const val NOTIFICATION_ID = 4267
    }
}
