/*
 * Click listener whose mode picks one of four actions on the target. Mode 0 marks a
 * ProfileActivity user as "regular", refreshes the label and calls onDimViewClick. Mode 1 cancels
 * a DeviceAuthDialog, mode 2 dismisses a ToolTipPopup, and any other value hands the holder and
 * view to FullHelpCenterViewHolder.a. The target must match the mode's type or the cast fails.
 */
package com.zenvara.merchant

import android.view.View
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import io.intercom.android.sdk.helpcenter.sections.FullHelpCenterViewHolder

class DialogClickHandler(
  val target: Any,
  val mode: Int
) : View.OnClickListener {

  override fun onClick(v: View) {
    when (mode) {
      0 -> {
        val profileActivity = target as ProfileActivity
        profileActivity.user.status = "regular"
        profileActivity.updateStatusLabel()
        profileActivity.onDimViewClick()
      }
      1 -> {
        val dialog = target as DeviceAuthDialog
        dialog.onCancel()
      }
      2 -> {
        val popup = target as ToolTipPopup
        // The popup is dismissed only when CrashShieldHandler does not flag ToolTipPopup. A
        // throwable from dismiss goes to handleThrowable instead of leaving onClick.
        if (!CrashShieldHandler.isObjectCrashing(ToolTipPopup::class.java)) {
          try {
            popup.dismiss()
          } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, ToolTipPopup::class.java)
          }
        }
      }
      else -> {
        val holder = target as FullHelpCenterViewHolder
        FullHelpCenterViewHolder.a(holder, v)
      }
    }
  }
}
