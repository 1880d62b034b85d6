package com.zenvara.merchant.printng

import com.starmicronics.stario.StarPrinterStatus

/**
 * The first matching condition wins, so when several hold only one is reported. A zero rawLength
 * is treated as no reply.
 */
fun StarPrinterStatus.getErrorString(): String {
    return when {
        rawLength == 0             -> "Unable to communicate with printer"
        coverOpen                  -> "Printer cover is open"
        receiptPaperEmpty          -> "Receipt paper is empty"
        overTemp                   -> "Head Temperature is high"
        cutterError                -> "Paper Cutter failed"
        headThermistorError        -> "Head Thermistor failed"
        voltageError               -> "Voltage error"
        unrecoverableError         -> "Non Recoverable Error"
        offline                    -> "Printer is offline"
        else                       -> "Unknown error"
    }
}

/**
 * Keep this in step with getErrorString, or a true status ends up as "Unknown error" or goes
 * unflagged.
 */
fun StarPrinterStatus.isError(): Boolean {
    return rawLength == 0
            || coverOpen
            || receiptPaperEmpty
            || overTemp
            || cutterError
            || headThermistorError
            || voltageError
            || unrecoverableError
            || offline
}
