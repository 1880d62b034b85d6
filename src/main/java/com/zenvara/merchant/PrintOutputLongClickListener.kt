/*
 * On long press, builds a sample order and runs onTestPrintWithOutput on it. The coroutine is tied
 * to the PrintingOptionsActivity's lifecycle, so it is cancelled when that lifecycle is destroyed.
 */
package com.zenvara.merchant

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PrintOutputLongClickListener(
  val activity: PrintingOptionsActivity
) : View.OnLongClickListener {
  override fun onLongClick(v: View): Boolean {
    activity.run {
      val sample = PrintingOptionsActivity.createSampleOrder()
      lifecycleScope.launch {
        onTestPrintWithOutput(sample)
      }
    }
    // Returning true consumes the long press.
    return true
  }
}
