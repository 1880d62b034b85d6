/*
 * Turns incoming push broadcasts into app actions. Each push first restores the saved auth to set
 * the address id and API key, then is converted to a data object whose action picks the branch.
 * Feedback and general pushes become notifications. New and unconfirmed orders open
 * NewOrdersActivity when the app is in front and notify otherwise. Cancellations fetch the order
 * and feed the app's canceled list and count that CanceledCountObserver reacts to. New orders and
 * cancellations also post a groups refresh to the bus.
 */
package com.zenvara.merchant

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvara.merchant.constants.Const
import com.zenvara.merchant.bus.Networker
import com.zenvara.merchant.ext.reorderToFront
import com.zenvara.merchant.model.AAuth
import com.zenvara.merchant.model.AFeedback
import com.zenvara.merchant.model.AOrder
import com.zenvara.merchant.pushy.Actions
import com.zenvara.merchant.pushy.PushDataConverter
import com.zenvara.merchant.util.DateUtil
import com.zenvara.merchant.util.Notifications
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        Timber.d("Push: ${intent.extras}")
        val app = context?.applicationContext as AApp
        // Restoring the stored auth on every push sets the address id and API key that the group
        // refresh and order request below use.
        if (app.hasObject("auth")) app.restore("auth", AAuth::class.java)?.also {
            app.addressId = it.addressId
            app.applyApiKey(it.apikey)
        }
        // A null conversion result skips all handling.
        val data = PushDataConverter().convertInput(intent.extras)
        data?.apply {
            when (action) {
                Actions.FEEDBACK -> {
                    val feedback = AFeedback.Feedback().apply {
                        // Because of the !! calls, a feedback push missing any of these fields
                        // throws instead of notifying.
                        id = data.id!!
                        orderId = data.orderId
                        name = data.name
                        type = data.type
                        description = data.description
                        checkboxes = data.checkboxes!!.toTypedArray()
                        userPic = data.userPicture!!
                        people = data.people!!
                        visit = DateUtil.ORDER_SDF.format(data.visitAt!!.time)
                        // The boolean flag is stored as 1 for true and 0 for false.
                        isNew = if (data.isNew!!) 1 else 0
                        restaurantType = data.restTypeId!!
                    }
                    Notifications(app).notifyFeedback(title, message, feedback)
                }
                Actions.GENERAL -> Notifications(app).notifyGeneral(title, message)
                Actions.NEW_ORDER -> {
                    // The groups refresh is launched on the main dispatcher, and the rest of this
                    // branch continues without waiting for it.
                    GlobalScope.launch(Dispatchers.Main) {
                        app.bus.post(Networker.GetGroupsEvent(app.addressId))
                    }
                    // notSeen rises only for orders not already present as a primary order in the
                    // cached groups, so a repeated push for a known order leaves it unchanged.
                    if (app.groups?.find { it.primaryOrder?.id == orderId } == null) {
                        app.notSeen++
                    }
                    Timber.wtf("SPG notifyNewOrder")
                    // In the foreground, the activity currently shown starts NewOrdersActivity
                    // with reorderToFront and no transition animation; otherwise a notification
                    // carrying notSeen is posted.
                    if (app.isForeground) {
                        app.currentActivity.run {
                            startActivity(
                                Intent(app, NewOrdersActivity::class.java)
                                    .putExtra("is_new_order", true)
                                    .putExtra("order_id", orderId)
                                    .reorderToFront())
                            overridePendingTransition(0, 0)
                        }
                    } else {
                        Notifications(app).notifyOrder(title, message, orderId, app.notSeen)
                    }
                }
                Actions.UNCONFIRMED_ORDER -> {
                    // Nothing is shown when notSeen is zero.
                    if (app.notSeen != 0) {
                        val order = app.groups?.find { it.primaryOrder?.id == orderId }
                        Timber.wtf("SPG order = ${order?.primaryOrder}")
                        // Proceeds only when the order is not in the groups or its group status is
                        // ORDER_NEW; a new group whose primary order is not ORDER_NEW is logged as
                        // on hold and skipped.
                        if (order == null || (order.status == Const.ORDER_NEW)) {
                            var id = 0
                            if (order != null && order.primaryOrder?.status != Const.ORDER_NEW) {
                                Timber.wtf("SPG skipping on hold order")
                            } else {
                                // The order id is passed only when exactly one order is unseen:
                                // with notSeen 1 the push's orderId is used, with notSeen 3 id
                                // stays 0.
                                if (app.notSeen == 1) id = orderId
                                Timber.wtf("SPG notifyUnconfirmedOrder")
                                if (app.isForeground) {
                                    app.currentActivity.run {
                                        startActivity(Intent(app, NewOrdersActivity::class.java)
                                            .putExtra("order_id", id)
                                            .reorderToFront())
                                        overridePendingTransition(0, 0)
                                    }
                                } else {
                                    Notifications(app).notifyOrder(title, message, id, app.notSeen)
                                }
                            }
                        }
                    }
                }
                Actions.CANCELED, Actions.CANCELED_BY_SYSTEM, Actions.CANCELED_BY_CLIENT -> {
                    GlobalScope.launch(Dispatchers.Main) {
                        app.bus.post(Networker.GetGroupsEvent(app.addressId))
                    }
                    // onFailure ignores errors, so a failed request leaves the canceled list and
                    // count unchanged.
                    app.server.getOrderWithPositions(Networker.getInstance().authHeader,
                            app.addressId, orderId).enqueue(object : Callback<AOrder> {
                        override fun onResponse(call: Call<AOrder>, response: Response<AOrder>) {
                            // Each order id is added only once. Resetting canceledNotified lets
                            // the observer play the cancel sound again. postValue may be called
                            // from any thread; the count is that of the stored orders.
                            if (response.isSuccessful && app.canceledOrders.none { it.id == response.body()?.id }) {
                                app.canceledNotified = false
                                app.canceledOrders.add(response.body())
                                app.canceledCount.postValue(app.canceledOrders.size)
                                // A system notification is posted only when the app is not in the
                                // foreground.
                                if (!app.isForeground) {
                                    Notifications(app).notifyOrderCanceled(title, message, orderId)
                                }
                            }
                        }

                        override fun onFailure(call: Call<AOrder>, t: Throwable) {}
                    })
                }
            }
        }
    }
}
