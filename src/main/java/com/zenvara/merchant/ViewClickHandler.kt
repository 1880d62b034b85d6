/*
 * Click listener whose mode selects the action. Mode 0 sets a ProfileActivity user's status to
 * "visits sometimes" and closes the dim view, mode 1 runs a Snackbar's action-button logic, and
 * other values cancel a WebDialog.
 */
package com.zenvara.merchant

import android.view.KeyEvent
import android.view.View
import com.zenvara.merchant.views.Snackbar
import com.facebook.internal.WebDialog

class ViewClickHandler(
  val target: KeyEvent.Callback,
  val mode: Int
) : View.OnClickListener {

  override fun onClick(v: View) {
    when (mode) {
      0 -> {
        val activity = target as ProfileActivity
        activity.user.status = "visits sometimes"
        activity.updateStatusLabel()
        activity.onDimViewClick()
      }
      1 -> {
        val snackbar = target as Snackbar
        val actionClickListener = snackbar.actionClickListener
        // The action fires only while the snackbar is not dismissing. After the first click it
        // fires again only if multiple clicks are allowed, and actionClicked records that it ran.
        if (actionClickListener != null && !snackbar.isDismissing) {
          if (!snackbar.actionClicked || snackbar.allowMultipleActionClicks) {
            actionClickListener.onActionClicked(snackbar)
            snackbar.actionClicked = true
          }
        }
        // Dismissal depends only on dismissOnActionClicked, so it happens even when the action was
        // skipped.
        if (snackbar.dismissOnActionClicked) {
          snackbar.dismiss()
        }
      }
      else -> {
        val dialog = target as WebDialog
        dialog.cancel()
      }
    }
  }
}
