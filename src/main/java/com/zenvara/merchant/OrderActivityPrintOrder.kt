/*
 * Prints an order on the Bluetooth printer whose MAC is stored in PrinterSettings, and turns each
 * failure into an on-screen error.
 */
package com.zenvara.merchant

import androidx.core.os.bundleOf
import com.zenvara.merchant.model.AOrder
import com.zenvara.merchant.printng.PrinterSettings
import com.zenvara.merchant.printng.StarMicronicsBTPS
import kotlinx.coroutines.CancellationException

suspend fun OrderActivity.printOrderFlow(order: AOrder, ctx: OrderActivity) {
    try {
        StarMicronicsBTPS.printOrder(order, order.uid, PrinterSettings(ctx).printerMac, ctx)
    } catch (e: Exception) {
        when (e) {
            // A cancelled print, e.g. the screen closing, goes on up and shows nothing.
            is CancellationException -> throw e
            is StarMicronicsBTPS.PrintingException -> {
                // Only the printer's own two exception types are logged to analytics; any other
                // error reaches the user with no log event.
                analytics.logEvent("printing_error", bundleOf("error_text" to e.message))
                this.showPrintError(e.message)
            }
            is StarMicronicsBTPS.PrinterBusyException -> {
                analytics.logEvent("printing_error", bundleOf("error_text" to e.message))
                this.showConnectPrinterError(e.message)
            }
            else -> {
                this.showPrintError(e.message)
            }
        }
    } finally {
        // Runs on success, failure and cancellation alike, so the print button is enabled again
        // however the call ends.
        binding.ivPrint.isEnabled = true
    }
}
