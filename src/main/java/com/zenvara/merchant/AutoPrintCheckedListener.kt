/*
 * Keeps the auto-print switch and the printing activity in step: on each check change it logs an
 * analytics event named after the new state, then stores that state in the activity's printer
 * settings.
 */
package com.zenvara.merchant

import android.widget.CompoundButton

class AutoPrintCheckedListener : CompoundButton.OnCheckedChangeListener {
    private val printingActivity: PrintingOptionsActivity

    constructor(printingActivity: PrintingOptionsActivity) {
        this.printingActivity = printingActivity
    }

    override fun onCheckedChanged(v: CompoundButton?, isChecked: Boolean) {
        // String concatenation yields printing_autoprint_true or printing_autoprint_false.
        this.printingActivity.registerAnalyticsEvent("printing_autoprint_" + isChecked)
        this.printingActivity.printerSettings.autoPrint = isChecked
    }
}
