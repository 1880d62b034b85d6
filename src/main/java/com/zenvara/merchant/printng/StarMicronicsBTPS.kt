/*
 * Prints orders on Star Micronics Bluetooth printers through the StarIO library. printOrder reads
 * the copy count from PrinterSettings, opens a port by MAC address with a status check, renders
 * the order to a bitmap on the IO dispatcher and sends each copy as a graphic document ending in a
 * partial cut, then releases the port. Port failures surface as PrintingException, or
 * PrinterBusyException for one error code, while searchForPrinters logs them and returns an empty
 * list. renderOrder runs the same rendering but saves the image instead of printing.
 */
package com.zenvara.merchant.printng

import android.content.Context
import android.graphics.Bitmap
import com.zenvara.merchant.model.AOrder
import com.zenvara.merchant.util.ImageUtils
import com.zenvara.merchant.views.OrderToBitmapConverter
import com.starmicronics.stario.PortInfo
import com.starmicronics.stario.StarIOPort
import com.starmicronics.stario.StarIOPortException
import com.starmicronics.stario.StarPrinterStatus
import com.starmicronics.starioextension.ICommandBuilder
import com.starmicronics.starioextension.StarIoExt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Checks flags in a fixed priority order and returns the message for the first one set, so a
 * status with both cover open and paper empty reports only the cover; a zero rawLength is treated
 * as no communication.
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
 * Tests exactly the flags getErrorString checks, so whenever this returns true that function gives
 * a specific message rather than the fallback.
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

object StarMicronicsBTPS {

    /**
     * Lets callers wrap a StarIO failure with or without their own message, or raise a plain
     * message for status errors.
     */
    class PrintingException : Exception {
        constructor(message: String, e: StarIOPortException): super(message, e)
        constructor(e: StarIOPortException) : super(e.message, e)
        constructor(message: String) : super(message)
    }

    /**
     * Separate from PrintingException so callers can tell the busy case raised by openPort apart
     * from other failures.
     */
    class PrinterBusyException(message: String, e: StarIOPortException): Exception(message, e)

    /**
     * Release failures are only printed, never rethrown.
     */
    private suspend fun closePort(port: StarIOPort) {
        Timber.d("closePort" + port)
        try {
            StarIOPort.releasePort(port)
        } catch (e: StarIOPortException) {
            e.printStackTrace()
        }
    }

    /**
     * The BT: prefix limits the search to Bluetooth ports.
     */
    private suspend fun findPrinters(context: Context): ArrayList<PortInfo> {
        return StarIOPort.searchPrinter("BT:", context)
    }

    private suspend fun getSettings(port: StarIOPort) {
    }

    private suspend fun saveSettings() {
    }


    private fun printBitmap(port: StarIOPort, bitmap: Bitmap) {
        // Builds one document in StarGraphic emulation holding the bitmap at its own width,
        // centered, followed by a partial cut with feed.
        val commandBuilder = StarIoExt.createCommandBuilder(StarIoExt.Emulation.StarGraphic)
        commandBuilder.beginDocument()
        commandBuilder.appendBitmapWithAlignment(
            bitmap,
            false,
            bitmap.width,
            false,
            ICommandBuilder.BitmapConverterRotation.Normal,
            ICommandBuilder.AlignmentPosition.Center
        )

        commandBuilder.appendCutPaper(ICommandBuilder.CutPaperAction.PartialCutWithFeed)
        commandBuilder.endDocument()
        val commands = commandBuilder.getCommands()


        var status: StarPrinterStatus
        try {
            // The write is bracketed by beginCheckedBlock and endCheckedBlock, and any StarIO
            // error inside is rewrapped as PrintingException.
            status = port.beginCheckedBlock()
            Timber.d("started checked box $status")



            port.writePort(commands, 0, commands.size)
            Timber.d("wrote ${commands.size} bytes to port")
            status = port.endCheckedBlock()

        } catch (e: StarIOPortException) {
            throw PrintingException(e)
        }

        // Only the offline flag of the closing status fails the print here.
        if (status.offline) {
            Timber.tag("Print").d("abnormal error $status")
            throw PrintingException("Abnormal termination")
        }

        Timber.tag("Print").d("print successful")
    }

    /**
     * Opens with an empty settings string and a 5000 timeout; the PrintingException thrown for a
     * bad status passes straight through because only StarIOPortException is caught.
     */
    private fun openPort(context: Context, mac: String): StarIOPort {
        val portName = "BT:$mac"

        try {
            Timber.d("opening port %s, settings '%s'", portName, "")
            val port = StarIOPort.getPort(portName, "", 5000, context)
            Timber.d("Port openend %s", port.portName)
            val status = port.retreiveStatus()
            if (status.isError()) {
                throw PrintingException(status.getErrorString())
            }
            return port
        } catch (e: StarIOPortException) {
            Timber.e(e)
            // Error code -100 becomes PrinterBusyException; every other port error becomes
            // PrintingException.
            if (e.errorCode == -100) {
                throw PrinterBusyException("Printer is busy", e)
            } else {
                throw PrintingException(e)
            }
        }

    }


    suspend fun printOrder(order: AOrder, uid: String, mac: String, context: Context) {
        // Each PrinterSettings is built fresh, so values come straight from preferences; with
        // copiesCount 2, repeat sends the same bitmap as two separate documents, each ending in a
        // cut.
        val copies = PrinterSettings(context).copiesCount
        val paperWidth = PrinterSettings(context).printingSizePx

        Timber.d("print order, width $paperWidth , copies $copies")

        val port = openPort(context, mac)

        try {
            // This status read is outside openPort's handler, so its StarIO error is wrapped here.
            if (port.retreiveStatus().offline) throw PrintingException("Printer is offline")
        } catch (e: StarIOPortException) {
            throw PrintingException(e)
        }
        val orderToBitmapConverter = OrderToBitmapConverter(OrderToBitmapConverter.PaperWidth.Big)
        withContext(Dispatchers.IO) {
            // Rendering and every copy's write run on the IO dispatcher, inside the callback that
            // receives each rendered bitmap.
            orderToBitmapConverter.renderOrder(order, uid, context) { bitmap ->
                repeat(copies) {
                    printBitmap(port, bitmap)
                }
                true
            }
        }
        // Reached only after all copies have been written.
        closePort(port)
    }


    /**
     * Renders exactly as printOrder does but writes each bitmap to an image named order_render
     * without opening any port.
     */
    suspend fun renderOrder(order: AOrder, uid: String, mac: String, context: Context) {
        val paperWidth = PrinterSettings(context).printingSizePx

        Timber.d("render order, width $paperWidth")

        val orderToBitmapConverter = OrderToBitmapConverter(OrderToBitmapConverter.PaperWidth.Big)
        withContext(Dispatchers.IO) {
            orderToBitmapConverter.renderOrder(order, uid, context) { bitmap ->
                ImageUtils.saveImage(bitmap, context, "order_render")
                true
            }
        }
    }

    suspend fun searchForPrinters(context: Context): ArrayList<PrinterInfo> {
        Timber.d("Searching for  printers")
        val result = ArrayList<PrinterInfo>()
        try {
            val portList = findPrinters(context)
            Timber.d("Found %d printrs :", portList.size)
            for (portInfo in portList) {
                Timber.d(portInfo.toString())
                val portName = portInfo.portName
                // substring(3) drops the first three characters, the length of the BT: prefix used
                // in the search.
                result.add(PrinterInfo(portName.substring(3), portInfo.macAddress))
            }

        } catch (e: StarIOPortException) {
            e.printStackTrace()
            Timber.e(e)
        }
        return result
    }


    suspend fun connectToPrinter(mac: String, context: Context) {
        // Opens and releases a port on the IO dispatcher, so openPort's status check makes a
        // printer with its cover open or out of paper fail here with PrintingException.
        withContext(Dispatchers.IO) {
            Timber.d("connectToPrinter %s", mac)
            val port = openPort(context, mac)
            getSettings(port)
            closePort(port)
            Timber.d("connected to printer $mac")
        }
    }


}
