/*
 * Shows a cancelable alert with the given message and title on an OrderActivity, with an "Ok"
 * button using DismissDialogListener. Exceptions from create or show are caught and dropped.
 */
package com.zenvara.merchant

import androidx.appcompat.app.AlertDialog

class OrderMessageRunnable(
  val activity: OrderActivity,
  val message: String,
  val title: String
) : Runnable {

  override fun run() {
    activity.run {
      val builder = AlertDialog.Builder(this)
      builder.setMessage(message)
          .setTitle(title)
          .setCancelable(true)
          .setPositiveButton("Ok", DismissDialogListener())
      try {
        val dialog = builder.create()
        dialog.show()
      } catch (e: Exception) {
      }
    }
  }
}
