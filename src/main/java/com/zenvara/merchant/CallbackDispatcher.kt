/*
 * One class implements three callback interfaces, and each callback casts target and argument to
 * the types it expects. An instance is therefore only usable through the interface that matches
 * how it was built. Token completion forwards the login request and result bundle to the handler.
 * The snackbar action opens the order screen for the notified group, and the task continuation
 * drops its key from the deduplicator's pending map.
 */
package com.zenvara.merchant

import android.content.Intent
import android.os.Bundle
import com.zenvara.merchant.bus.Internal
import com.zenvara.merchant.listeners.ActionClickListener
import com.zenvara.merchant.views.Snackbar
import com.facebook.internal.PlatformServiceClient
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import requests.TaskDeduplicator

class CallbackDispatcher(private val target: Any, private val argument: Any) : ActionClickListener, PlatformServiceClient.CompletedListener, Continuation<Any?, Any?> {
    override fun completed(b: Bundle?) {
        (target as GetTokenLoginMethodHandler).getTokenCompleted(argument as LoginClient.Request, b)
    }

    override fun onActionClicked(snackbar: Snackbar) {
        val feedbackActivity = target as FeedbackActivity
        val event = argument as Internal.NotifyNewGroup
        val intent = Intent(feedbackActivity, OrderActivity::class.java)
        intent.putExtra("order_id", event.id)
        feedbackActivity.startActivity(intent)
        // Passing 0 for both animations turns off the screen transition.
        feedbackActivity.overridePendingTransition(0, 0)
    }

    override fun then(task: Task<Any?>): Any? {
        val deduplicator = target as TaskDeduplicator
        val key = argument as String
        // Locking on the deduplicator serializes this removal with any other block synchronized on
        // the same instance; the task itself is returned unchanged to the chain.
        synchronized(deduplicator) {
            deduplicator.pendingTasks.remove(key)
            return task
        }
    }
}
