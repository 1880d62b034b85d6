/*
 * Click handler keyed by kind. Kind 0 is the increase-copies button: it logs an event, raises the
 * printer settings' copy count by one and refreshes the display. Any other value passes the
 * activity and view to HelpCenterUiComponentsKt.c.
 */
package com.zenvara.merchant

import android.app.Activity
import android.view.View
import com.zenvara.merchant.printng.PrinterSettings
import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt

class CopyIncrementClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The cast only succeeds when the listener was built with kind 0 and a
                // PrintingOptionsActivity.
                val printingActivity = activity as PrintingOptionsActivity
                printingActivity.registerAnalyticsEvent("printing_copy_incr")
                val settings: PrinterSettings = printingActivity.printerSettings
                settings.copiesCount++
                printingActivity.updateCopiesCount()
            }
            else -> {
                HelpCenterUiComponentsKt.c(activity, v)
            }
        }
    }
}
