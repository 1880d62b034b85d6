/*
 * Renders an order through the same printer helper and stored printer MAC as printing, and shows
 * errors without logging any of them.
 */
package com.zenvara.merchant

import com.zenvara.merchant.model.AOrder
import com.zenvara.merchant.printng.PrinterSettings
import com.zenvara.merchant.printng.StarMicronicsBTPS

suspend fun OrderActivity.renderOrderFlow(order: AOrder, ctx: OrderActivity) {
    try {
        StarMicronicsBTPS.renderOrder(order, order.uid, PrinterSettings(ctx).printerMac, ctx)
    } catch (e: Exception) {
        // A busy printer gets the connect-printer message; any other failure, PrintingException
        // included, gets the print-error message with the exception's text.
        when (e) {
            is StarMicronicsBTPS.PrintingException -> {
                this.showPrintError(e.message)
            }
            is StarMicronicsBTPS.PrinterBusyException -> {
                this.showConnectPrinterError(e.message)
            }
            else -> {
                this.showPrintError(e.message)
            }
        }
    }
}
