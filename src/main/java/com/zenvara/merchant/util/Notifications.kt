/*
 * Builds the app's notifications, creates their channels on first use, and posts most of them
 * through the platform notification manager. Every builder method first calls ensureChannel with
 * its channel id, because on API 26 and newer a notification sent to a channel that does not exist
 * is not shown. The update and watch notifications are returned to the caller to post; the order,
 * general and feedback notifications are posted here under a new clock-based id each time, so they
 * stack instead of replacing each other. Tapping a notification opens an activity through a
 * PendingIntent with a random request code and shared flags.
 */
package com.zenvara.merchant.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zenvara.merchant.FeedActivity
import com.zenvara.merchant.FeedbackItemActivity
import com.zenvara.merchant.OrderActivity
import com.zenvara.merchant.R
import com.zenvara.merchant.VIBRATION_PATTERN
import com.zenvara.merchant.clean.data.UpdateService
import com.zenvara.merchant.ext.newTask
import com.zenvara.merchant.ext.reorderToFront
import com.zenvara.merchant.model.AFeedback
import java.util.Random
import kotlin.math.absoluteValue

/**
 * Builds and posts the app's notifications and creates their channels on demand.
 */
class Notifications constructor(
    private val context: Context
) {
    /**
     * Creates the notification channel with the given id if it does not exist yet.
     * Unknown ids get the general channel.
     */
    private fun ensureChannel(channelId: String) {
        // Notification channels require API 26 or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The early return means the settings below apply only when a channel is first
            // created. The platform keeps a channel's sound, lights and vibration once it exists,
            // so editing them here does not change installs that already have the channel.
            val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
            val nm = systemService as NotificationManager
            val ch = nm.getNotificationChannel(channelId)
            if (ch != null) return

            // Picks a channel setup by id: the service channel is quiet, the two order channels
            // are high importance with their own sounds and light colours, and any other id falls
            // to the general setup.
            val channel = when (channelId) {
                "channel_service" -> {
                    NotificationChannel(channelId, "Allset service information", NotificationManager.IMPORTANCE_LOW).apply {
                        description = "Allset app service information"
                        enableLights(false)
                        enableVibration(false)
                    }
                }

                "channel_orders" -> {
                    // On API 26 and newer this channel sound is what plays for notifyOrder; the
                    // builder's setSound there matters only on older versions.
                    val soundUri = Uri.parse(SOUND_SHORT_ORDER)
                    val audioAttr = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
                    NotificationChannel(channelId, "Allset orders", NotificationManager.IMPORTANCE_HIGH).apply {
                        description = "Allset orders important information and reminders"
                        enableLights(true)
                        lightColor = Color.RED
                        enableVibration(true)
                        vibrationPattern = VIBRATION_PATTERN
                        setSound(soundUri, audioAttr)
                    }
                }

                "channel_orders_canceled" -> {
                    // Same display name as the orders channel but a separate id, so canceled
                    // orders can have their own sound and a blue light, and no vibration.
                    val soundUri = Uri.parse(SOUND_CANCEL_ORDER)
                    val audioAttr = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
                    NotificationChannel(channelId, "Allset orders", NotificationManager.IMPORTANCE_HIGH).apply {
                        description = "Allset orders information and reminders"
                        enableLights(true)
                        lightColor = Color.BLUE
                        enableVibration(false)
                        setSound(soundUri, audioAttr)
                    }
                }

                else -> {
                    // This branch always creates "channel_general", whatever id was passed, while
                    // the existence check above looks up the id that was passed. notifyGeneral and
                    // notifyFeedback pass "channel_general" itself.
                    NotificationChannel("channel_general", "Messages from Allset", NotificationManager.IMPORTANCE_DEFAULT).apply {
                        description = "News, promotions and other stuff"
                        enableLights(true)
                        lightColor = Color.CYAN
                        enableVibration(true)
                    }
                }
            }
            nm.createNotificationChannel(channel)
        }
    }

    /**
     * Removes this app's notification posted under the given id. The notify methods below do not
     * return the ids they use.
     */
    fun cancel(id: Int) {
        val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
        val nm = systemService as NotificationManager
        nm.cancel(id)
    }

    /**
     * Progress is shown against a fixed maximum of 100, so a value of 42 draws the bar at 42% and
     * is also formatted into the downloading message. Ongoing plus only-alert-once lets the caller
     * rebuild and repost with new progress under the same id without new sound or vibration.
     */
    fun getUpdateNotification(progress: Int): Notification {
        ensureChannel("channel_service")

        val progressMax = 100
        val title: String = context.getString(R.string.update)
        val message = context.getString(R.string.downloading_update, progress)
        // Request codes are random in 0 to 9999. Different codes keep the PendingIntents of
        // separate notifications apart, since FLAG_UPDATE_CURRENT replaces the extras of a
        // matching PendingIntent.
        val builder = NotificationCompat.Builder(context, "channel_service").setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)).setSmallIcon(R.drawable.ic_notification).setContentTitle(title).setContentText(message).setProgress(progressMax, progress, false).setOngoing(true).setOnlyAlertOnce(true).setContentIntent(
            PendingIntent.getActivity(context, Random().nextInt(10000), Intent(context, FeedActivity::class.java).newTask().reorderToFront(), pendingIntentFlags())
        ).setCategory(NotificationCompat.CATEGORY_SERVICE).addAction(
            NotificationCompat.Action(0, context.getString(R.string.cancel), PendingIntent.getService(context, Random().nextInt(10000), Intent(context, UpdateService::class.java).apply {
                // UpdateService receives this action when the user taps the Cancel button on the
                // progress notification.
                action = "com.zenvara.merchant.UPDATE_CANCEL"
            }, pendingIntentFlags()))
        )
        return builder.build()
    }

    /**
     * Returns a persistent notification on the quiet service channel. PRIORITY_HIGH affects only
     * versions below API 26; on newer ones the channel's low importance applies.
     */
    fun getWatchNotification(): Notification {
        ensureChannel("channel_service")
        val title = context.getString(R.string.app_name)
        val message = context.getString(R.string.allset_running)
        val builder = NotificationCompat.Builder(context, "channel_service").setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)).setSmallIcon(R.drawable.ic_notification).setContentTitle(title).setContentText(message).setOngoing(true).setOnlyAlertOnce(true).setPriority(NotificationCompat.PRIORITY_HIGH).setCategory(NotificationCompat.CATEGORY_CALL).setContentIntent(
            PendingIntent.getActivity(context, Random().nextInt(10000), Intent(context, FeedActivity::class.java).newTask().reorderToFront(), pendingIntentFlags())
        )
        return builder.build()
    }

    /**
     * Tapping opens OrderActivity with the order id and the start_feed flag set. The notification
     * uses the canceled-orders channel and its sound.
     */
    fun notifyOrderCanceled(title: String, text: String, id: Int) {
        ensureChannel("channel_orders_canceled")
        val intent = Intent(context, OrderActivity::class.java).putExtra("order_id", id).putExtra("start_feed", true)
        val builder = NotificationCompat.Builder(context, "channel_orders_canceled").setAutoCancel(true).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)).setSmallIcon(R.drawable.ic_notification).setContentTitle(title).setContentText(text).setSound(Uri.parse(SOUND_CANCEL_ORDER)).setStyle(bigTextStyle(title, text)).setContentIntent(
            PendingIntent.getActivity(context, Random().nextInt(10000), intent.newTask().reorderToFront(), pendingIntentFlags())
        ).setCategory(NotificationCompat.CATEGORY_EVENT)
        val notification = builder.build()
        val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
        val nm = systemService as NotificationManager
        // The id comes from the clock, truncated to Int and made non-negative. For example,
        // 1,000,000,000,000 ms keeps its low 32 bits, which as an Int are -727379968, giving id
        // 727379968.
        nm.notify(System.currentTimeMillis().toInt().absoluteValue, notification)
    }

    /**
     * An id of 0 opens the feed; any other id opens that order in OrderActivity.
     */
    fun notifyOrder(title: String, text: String, id: Int, unreadCount: Int = -1) {
        ensureChannel("channel_orders")
        val intent =
            if (id != 0) Intent(context, OrderActivity::class.java).putExtra("order_id", id).putExtra("start_feed", true)
            else Intent(context, FeedActivity::class.java)
        val contentIntent = intent.newTask().reorderToFront()
        // The expanded style shows the full text, where the collapsed view may cut it off.
        val builder = NotificationCompat.Builder(context, "channel_orders").setAutoCancel(true).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)).setSmallIcon(R.drawable.ic_notification).setContentTitle(title).setContentText(text).setSound(Uri.parse(SOUND_SHORT_ORDER)).setStyle(bigTextStyle(title, text)).setContentIntent(
            PendingIntent.getActivity(context, Random().nextInt(10000), contentIntent, pendingIntentFlags())
        ).setCategory(NotificationCompat.CATEGORY_EVENT)
        // -1 means no unread count is shown.
        if (unreadCount != -1) builder.setNumber(unreadCount)
        val notification = builder.build()

        val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
        val nm = systemService as NotificationManager
        nm.notify(System.currentTimeMillis().toInt().absoluteValue, notification)
    }

    /**
     * Posts on the general channel. Unlike the other methods, the feed intent here has newTask but
     * no reorderToFront.
     */
    fun notifyGeneral(title: String, text: String) {
        ensureChannel("channel_general")
        val builder =
            NotificationCompat.Builder(context, "channel_general").setAutoCancel(true).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_launcher
                )
            ).setSmallIcon(R.drawable.ic_notification).setContentTitle(title).setContentText(text).setStyle(bigTextStyle(title, text)).setContentIntent(
                PendingIntent.getActivity(context, Random().nextInt(10000), Intent(context, FeedActivity::class.java).newTask(), pendingIntentFlags())
            ).setCategory(NotificationCompat.CATEGORY_EVENT)
        val notification = builder.build()

        val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
        val nm = systemService as NotificationManager
        nm.notify(System.currentTimeMillis().toInt().absoluteValue, notification)
    }

    /**
     * Tapping opens FeedbackItemActivity with the feedback object in the "feedback" extra. The
     * notification uses the general channel.
     */
    fun notifyFeedback(title: String, text: String, data: AFeedback.Feedback) {
        ensureChannel("channel_general")
        val intent = Intent(context, FeedbackItemActivity::class.java).putExtra("feedback", data)
        val builder = NotificationCompat.Builder(context, "channel_general").setAutoCancel(true).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)).setSmallIcon(R.drawable.ic_notification).setContentTitle(title).setContentText(text).setStyle(bigTextStyle(title, text)).setContentIntent(
            PendingIntent.getActivity(context, Random().nextInt(10000), intent.newTask().reorderToFront(), pendingIntentFlags())
        ).setCategory(NotificationCompat.CATEGORY_EVENT)
        val notification = builder.build()

        val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
        val nm = systemService as NotificationManager
        nm.notify(System.currentTimeMillis().toInt().absoluteValue, notification)
    }

    /**
     * The helpers and sound URIs used by this class. SOUND_NORMAL_ORDER is used by Player for its
     * looping new-order sound, while the channels here use the short and canceled sounds.
     */
    companion object {
        /**
         * Helper function to create a [NotificationCompat.BigTextStyle].
         */
        private fun bigTextStyle(title: String, message: String): NotificationCompat.BigTextStyle {
            // The expanded view shows this title and the whole message; the collapsed view keeps
            // the builder's content title and text.
            val style = NotificationCompat.BigTextStyle()
            style.setBigContentTitle(title)
            return style.bigText(message)
        }

        /**
         * Pending intent flags: update current, and immutable where the platform supports it.
         */
        private fun pendingIntentFlags(): Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT

        /**
         * Sound for a new order.
         */
        const val SOUND_NORMAL_ORDER = "android.resource://com.zenvara.merchant/raw/order_long"

        /**
         * Short sound for order notifications.
         */
        const val SOUND_SHORT_ORDER = "android.resource://com.zenvara.merchant/raw/order_short"

        /**
         * Sound for a canceled order.
         */
        const val SOUND_CANCEL_ORDER = "android.resource://com.zenvara.merchant/raw/order_canceled"
    }

}
