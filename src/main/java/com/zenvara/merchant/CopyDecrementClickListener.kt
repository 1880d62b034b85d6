/*
 * Decrease-copies button: logs an analytics event, lowers the printer settings' copy count by one
 * and then asks the activity to refresh its copies display.
 */
package com.zenvara.merchant

import android.view.View
import com.zenvara.merchant.printng.PrinterSettings

class CopyDecrementClickListener(private val printingActivity: PrintingOptionsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        printingActivity.registerAnalyticsEvent("printing_copy_decr")
        val settings: PrinterSettings = printingActivity.printerSettings
        settings.copiesCount--
        printingActivity.updateCopiesCount()
    }
}
