/*
 * Runnable that picks one of three jobs by kind. Kind 0 logs the user out: it ends the Intercom
 * session and removes the auth and gcm_token_sent entries. It then stops unconfirmedChecker,
 * queues the unregister worker and restarts the app at the splash screen. Kind 1 runs
 * CodelessMatcher work, and any other value attaches click listeners to clickable views through
 * ViewObserver. Both of these are guarded by CrashShieldHandler, which skips them once their class
 * is flagged and receives any throwable they raise.
 */
package com.zenvara.merchant

import android.content.Intent
import android.view.View
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zenvara.merchant.clean.workers.UnRegisterPushyWorker
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import io.intercom.android.sdk.Intercom

class DispatchRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as SettingsActivity
                Intercom.client().logout()
                activity.app.remove("auth")
                activity.app.remove("gcm_token_sent")
                activity.app.unconfirmedChecker.stop()
                // KEEP leaves an already queued or running unregister_pushy job in place, so a
                // repeated logout does not enqueue a second worker.
                WorkManager.getInstance(activity)
                        .beginUniqueWork("unregister_pushy", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(UnRegisterPushyWorker::class.java))
                        .enqueue()
                // makeRestartActivityTask clears the current task and starts SplashActivity as its
                // new root, so no signed-in screen is left in the back stack.
                activity.startActivity(Intent.makeRestartActivityTask(Intent(activity, SplashActivity::class.java).component))
                activity.overridePendingTransition(0, 0)
            }
            1 -> {
                val matcher = target as CodelessMatcher
                // Once the shield has flagged the class, the work is skipped instead of retried.
                if (CrashShieldHandler.isObjectCrashing(CodelessMatcher::class.java)) {
                    return
                }
                try {
                    matcher.a()
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, CodelessMatcher::class.java)
                }
            }
            else -> {
                val observer = target as ViewObserver
                if (CrashShieldHandler.isObjectCrashing(ViewObserver::class.java)) {
                    return
                }
                try {
                    // The inner catch silently swallows ordinary exceptions, so only throwables
                    // that are not Exceptions, such as Errors, reach the crash shield handler.
                    try {
                        val rootView = AppEventUtility.getRootView(observer.a.get())
                        val activity = observer.a.get()
                        // Both values come from observer.a.get(); if either is null, nothing is
                        // attached.
                        if ((rootView != null) && (activity != null)) {
                            for (view: View in SuggestedEventViewHierarchy.getAllClickableViews(rootView)) {
                                // Views flagged as sensitive user data are skipped before their
                                // text is read.
                                if (SensitiveUserDataUtils.isSensitiveUserData(view)) {
                                    continue
                                }

                                val text: String = SuggestedEventViewHierarchy.getTextOfViewRecursively(view)
                                // Only text of 1 to 300 characters qualifies: an empty label, or
                                // one of 301 characters, gets no listener.
                                if ((0 < text.length) && (300 >= text.length)) {
                                    val name: String = activity.localClassName
                                    ViewOnClickListener.Companion.attachListener(view, rootView, name)
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, ViewObserver::class.java)
                }
            }
        }
    }
}
