/*
 * Handles the test-print click on PrintingOptionsActivity. It disables the item, records an
 * analytics event and a debug log line, then prints a sample order in a lifecycle-bound coroutine.
 */
package com.zenvara.merchant

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import timber.log.Timber

class PrintTestClickListener(
  val activity: PrintingOptionsActivity
) : View.OnClickListener {
  override fun onClick(v: View) {
    activity.run {
      // The item is disabled before the coroutine starts, and nothing in this listener turns it
      // back on.
      binding.miTestPrint.isEnabled = false
      registerAnalyticsEvent("printing_test_print")
      Timber.d("onTestPrintClick")
      val sample = PrintingOptionsActivity.createSampleOrder()
      lifecycleScope.launch {
        onTestPrintClick(sample)
      }
    }
  }
}
