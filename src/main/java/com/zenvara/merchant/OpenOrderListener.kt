/*
 * Works as a snackbar action that opens OrderActivity for a coming order. It also works as a
 * download callback that stores the downloaded file and model on a ModelManager.TaskHandler.
 * target and payload are cast according to which callback fires.
 */
package com.zenvara.merchant

import android.content.Intent
import com.zenvara.merchant.bus.Internal
import com.zenvara.merchant.listeners.ActionClickListener
import com.zenvara.merchant.views.Snackbar
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import java.io.File

class OpenOrderListener(
  val target: Any,
  val payload: Any
) : ActionClickListener, FileDownloadTask.Callback {
  override fun onActionClicked(snackbar: Snackbar) {
    val activity = target as HistoryActivity
    // The bare cast works as a smart cast, so payload.id below is read from a NotifyComingOrder.
    payload as Internal.NotifyComingOrder
    val intent = Intent(activity, OrderActivity::class.java)
    intent.putExtra("order_id", payload.id)
    activity.startActivity(intent)
    activity.overridePendingTransition(0, 0)
  }

  override fun onComplete(file: File) {
    val taskHandler = target as ModelManager.TaskHandler
    val model = payload as Model
    taskHandler.model = model
    taskHandler.ruleFile = file
    // model and ruleFile are set before h runs; when h is null nothing further happens.
    taskHandler.h?.run()
  }
}
