/*
 * A screen for setting up receipt printing over Bluetooth. The main switch saves the enabled flag
 * in PrinterSettings, shows the options group and starts a printer scan. The auto-print switch and
 * the copy count are saved to the same settings object. While `scanning` is true, scanNow runs
 * every 10 seconds through the Handler. Each pass rebuilds the printer list and connects to the
 * saved MAC, or to the first printer found when none is saved; a successful connect saves that MAC
 * for the test prints. A receiver registered between onStart and onStop watches Bluetooth state
 * and uses waitingForBluetooth to finish a pending enable.
 */
package com.zenvara.merchant

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zenvara.merchant.constants.Const
import com.zenvara.merchant.databinding.ActivityPrintOptionsBinding
import com.zenvara.merchant.ext.setDebouncedOnClickListener
import com.zenvara.merchant.model.AItem
import com.zenvara.merchant.model.AOrder
import com.zenvara.merchant.model.APosition
import com.zenvara.merchant.model.ATax
import com.zenvara.merchant.model.AUser
import com.zenvara.merchant.printng.PrinterInfo
import com.zenvara.merchant.printng.PrinterSettings
import com.zenvara.merchant.printng.StarMicronicsBTPS
import com.zenvara.merchant.util.U
import com.zenvara.merchant.views.setCheckedIgnored
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class PrintingOptionsActivity : AllsetActivity() {

    /**
     * Matched in onActivityResult, where any result other than RESULT_OK for this code clears the
     * spinner and the pending flag.
     */
    private val bluetoothRequestCode = 1001
    lateinit var binding: ActivityPrintOptionsBinding
    lateinit var printerSettings: PrinterSettings

    /**
     * Created with no looper argument while the activity is built on the main thread, so
     * scanRunnable and its rescans run on the main thread.
     */
    private val handler = Handler()
    /**
     * Keeps startBluetoothScan from starting a second 10-second chain, and tells stopBTScan
     * whether there is a pending callback to remove.
     */
    private var scanning = false
    /** Set while enabling printing waits on Bluetooth coming on. */
    private var waitingForBluetooth = false

    /**
     * scanNow posts this runnable again each time, so it loops until stopBTScan removes it.
     */
    private val scanRunnable = Runnable {
        scanNow()
    }

    private val btStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // ERROR is the fallback when the extra is missing, and it matches neither branch
                // below, so such a broadcast changes nothing.
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    BluetoothAdapter.STATE_ON -> {
                        binding.pbBluetooth.isVisible = false
                        // Only enabling printing that waits on Bluetooth flips the switch.
                        // Bluetooth turning on for any other reason leaves it as it is.
                        if (waitingForBluetooth) {
                            waitingForBluetooth = false
                            // Toggling from unchecked runs the switch listener again with true;
                            // Bluetooth is now on, so it goes down the normal enable path and
                            // starts scanning.
                            binding.swReceiptPrinting.toggle()
                        }
                    }
                    BluetoothAdapter.STATE_TURNING_ON -> {
                        binding.pbBluetooth.isVisible = true
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If the Bluetooth enable request is declined, the spinner is hidden and the receiver won't
        // later treat STATE_ON as a pending request.
        if (requestCode == bluetoothRequestCode && resultCode != Activity.RESULT_OK) {
            binding.pbBluetooth.isVisible = false
            waitingForBluetooth = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(null)
        binding = ActivityPrintOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        U.setStatusBarColor(this, U.getColor(resources, R.color.bombay))
        U.setNavigationBarColor(this, U.getColor(resources, R.color.persimmon))

        // Matched by unregister(this) in onStop.
        register(this)
        printerSettings = PrinterSettings(this)

        // Reads printerSettings, so it has to run after the assignment above.
        updateCopiesCount()
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The whole row forwards its click to the switch, so tapping the row and tapping the
        // switch go through the same listener.
        binding.miReceiptPrinting.setOnClickListener {
            binding.swReceiptPrinting.performClick()
        }
        binding.swReceiptPrinting.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, toggle: Boolean) {
                Timber.d("swReceiptPrinting $toggle")
                registerAnalyticsEvent("printing_switcher_checked")

                // checkBluetoothEnabled shows its own snackbar before returning false. The switch
                // goes back off, and the spinner and flag wait for the receiver's STATE_ON to turn
                // it on again.
                if (toggle && !checkBluetoothEnabled()) {
                    Timber.d("swReceiptPrinting BT disabled")
                    // revert the switch without re-triggering this listener
                    binding.swReceiptPrinting.setCheckedIgnored(false, this)
                    binding.pbBluetooth.isVisible = true
                    waitingForBluetooth = true
                    registerAnalyticsEvent("printing_bt_enabled")
                    return
                }
                registerAnalyticsEvent("printing_bt_disabled")
                // Saved before the scan starts, so the saved flag matches the switch even if the
                // scan returns early.
                printerSettings.printingEnabled = toggle
                Timber.d("swReceiptPrinting $toggle")
                showAllPrintingOptions(toggle)
                if (toggle) {
                    startBluetoothScan()
                } else {
                    stopBTScan()
                }
            }
        })
        binding.miPrintingInstructions.setOnClickListener(PrintingInstructionsClickListener(this, 0))
        binding.miAutoPrint.setOnClickListener {
            binding.swAutoPrint.performClick()
        }
        binding.swAutoPrint.setOnCheckedChangeListener { _, toggle ->
            registerAnalyticsEvent("print_auto_toggled_$toggle")
            printerSettings.autoPrint = toggle
        }
        binding.bCopyIncr.setOnClickListener(CopyIncrementClickListener(this, 0))
        binding.bCopyDecr.setOnClickListener(CopyDecrementClickListener(this))
        binding.miTestPrint.setOnClickListener {
            // The item stays disabled until the finally block in onTestPrintClick, so repeated
            // taps cannot start another test print while one is running.
            val order = createSampleOrder()
            binding.miTestPrint.isEnabled = false

            lifecycleScope.launch {
                onTestPrintClick(order)
            }
        }
        // Renders the sample instead of printing it. Returning true consumes the long press, so
        // the normal click does not also fire.
        binding.miTestPrint.setOnLongClickListener {
            lifecycleScope.launch {
                onTestPrintWithOutput(createSampleOrder())
            }
            return@setOnLongClickListener true
        }
        // Set after the listeners are attached. When the saved flag is true, the change from
        // unchecked fires the listener, so the Bluetooth check and the scan start already happen
        // in onCreate.
        binding.swReceiptPrinting.isChecked = printerSettings.printingEnabled
        binding.swAutoPrint.isChecked = printerSettings.autoPrint

        registerAnalyticsEvent("printing_options_opened")
    }

    /**
     * Restarts the scan that onStop stopped. When onCreate has already started one, the `scanning`
     * guard makes this call do nothing.
     */
    override fun onResume() {
        super.onResume()
        if (binding.swReceiptPrinting.isChecked) {
            startBluetoothScan()
        }
    }

    /**
     * The receiver is only registered while the activity is started, so Bluetooth turning on in
     * the background will not flip the switch until the next STATE_ON after onStart.
     */
    override fun onStart() {
        super.onStart()
        registerReceiver(btStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onStop() {
        unregister(this)
        unregisterReceiver(btStateReceiver)
        stopBTScan()
        super.onStop()
    }

    /**
     * Clears all row statuses, marks the row tagged with this MAC as connecting, then connects in
     * a coroutine. Only the two printer exception types are caught here.
     */
    private fun connect(mac: String) {
        Timber.d("Activity display connectionStartedTo $mac")
        clearPrinterStatuses()
        binding.llPrinters.findViewWithTag<View>(mac).run {
            findViewById<TextView>(R.id.tvPrinterStatus).text = "Connecting"
        }
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                StarMicronicsBTPS.connectToPrinter(
                        mac,
                        this@PrintingOptionsActivity
                )
                // The MAC is saved only after a successful connect, so later scans reconnect to
                // this printer and test prints go to it.
                printerSettings.printerMac = mac
                connectedTo(mac)
            } catch (e: StarMicronicsBTPS.PrintingException) {
                Timber.e(e)
                e.printStackTrace()
                showPrintError(e.message)
                clearPrinterStatuses()
            } catch (e: StarMicronicsBTPS.PrinterBusyException) {
                Timber.e(e)
                e.printStackTrace()
                showConnectPrinterError(e.message)
                clearPrinterStatuses()
            }
        }
    }

    /**
     * Clears every row and marks only the connected printer's row, so at most one row shows a
     * status.
     */
    private fun connectedTo(mac: String) {
        Timber.d("Activity display connectedTo $mac")
        clearPrinterStatuses()
        // A rescan during the connect may have rebuilt the list without this printer.
        binding.llPrinters.findViewWithTag<View>(mac)?.findViewById<TextView>(R.id.tvPrinterStatus)?.run {
            text = "Connected"
        }
    }

    /**
     * Each call rebuilds the list from scratch, which also wipes earlier status texts. Rows are
     * tagged with their MAC so that connect and connectedTo can find them. Clicks are debounced to
     * 1000 ms and pass the tag to connect.
     */
    private fun onPrintersFound(list: ArrayList<PrinterInfo>) {
        binding.llPrinters.removeAllViews()
        if (list.isEmpty()) {
            layoutInflater.inflate(R.layout.list_printer_empty_item, binding.llPrinters, true)
        } else {
            list.forEach {
                (layoutInflater.inflate(R.layout.list_printer_item, binding.llPrinters, false) as ViewGroup).apply {
                    tag = it.mac
                    findViewById<TextView>(R.id.tvPrinterId).text = it.model
                    setDebouncedOnClickListener({ v: View? ->
                        connect(v?.tag as String)
                    }, 1000L)
                    binding.llPrinters.addView(this)
                }
            }
        }
    }

    private fun showAllPrintingOptions(toggle: Boolean) {
        if (toggle) {
            binding.gPrintingOptions.isVisible = true
        } else {
            binding.gPrintingOptions.isVisible = false
        }
    }

    /**
     * A null message goes to the elvis branch and gets the generic dialog. Any non-null message,
     * blank included, is checked for substrings. For example, "read timeout" shows the no-printer
     * dialog, while "paper out" shows the generic title with the message added to the text.
     */
    private fun showPrintError(msg: String?) {
        val defaultMessage =
                "Please check printer settings and make sure the printer is connected to network. $msg"
        msg?.isNotBlank()?.let {
            if (msg.contains("write") or msg.contains("read")) {
                showError(
                        "No printer connected",
                        "We couldn’t find a printer. " +
                                "Make sure it’s powered on, connected to your " +
                                "network or paired via bluetooth, and try again."
                )
            } else {
                showError(
                        "There was a problem printing your order",
                        defaultMessage
                )
            }
        } ?: showError(
                "There was a problem printing your order",
                defaultMessage
        )
    }

    /**
     * Shows the same fixed text whatever msg holds.
     */
    private fun showConnectPrinterError(msg: String?) {
        showError(
                "No printer connected",
                "We couldn’t find a printer. Make sure it’s powered on, connected to your network or " +
                        "paired via bluetooth, and try again."
        )
    }

    /**
     * Removing the callback stops later passes. A search coroutine that scanNow has already
     * launched still finishes and may still connect.
     */
    private fun stopBTScan() {
        if (scanning) {
            scanning = false
            handler.removeCallbacks(scanRunnable)
        }
    }

    /**
     * Clears the status text in every child of the printer list.
     */
    fun clearPrinterStatuses() {
        binding.llPrinters.childCount.let {
            for (i in 0 until it) {
                val v = binding.llPrinters.getChildAt(i).findViewById<TextView>(R.id.tvPrinterStatus)
                v.text = ""
            }
        }
    }

    /**
     * A device with no adapter returns null here and is treated like disabled Bluetooth. Both
     * cases show the snackbar, so every caller that gets false has already told the user.
     */
    fun checkBluetoothEnabled(): Boolean {
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        bluetoothAdapter?.takeIf { it.isEnabled }?.let {
            return true
        }
        Snackbar.make(
                binding.swReceiptPrinting,
                "Please turn Bluetooth on in Settings and pair with your printer",
                Snackbar.LENGTH_LONG
        ).show()
        return false
    }

    /**
     * Prints to whatever MAC is saved. The finally block turns the test item back on whether the
     * print succeeds, fails or throws.
     */
    suspend fun onTestPrintClick(order: AOrder) {
        try {
            StarMicronicsBTPS.printOrder(
                    order,
                    order.uid,
                    printerSettings.printerMac,
                    this
            )
        } catch (e: StarMicronicsBTPS.PrintingException) {
            showPrintError(e.message)
        } catch (e: StarMicronicsBTPS.PrinterBusyException) {
            showConnectPrinterError(e.message)
        } finally {
            binding.miTestPrint.isEnabled = true
        }
    }

    /**
     * Runs from a long press and does not touch the item's enabled state, unlike onTestPrintClick.
     */
    suspend fun onTestPrintWithOutput(order: AOrder) {
        try {
            StarMicronicsBTPS.renderOrder(
                    order,
                    order.uid,
                    printerSettings.printerMac,
                    this
            )
            // The toast is shown only once the file is saved.
            Toast.makeText(this, "file saved", Toast.LENGTH_LONG).show()
        } catch (e: StarMicronicsBTPS.PrintingException) {
            showPrintError(e.message)
        } catch (e: StarMicronicsBTPS.PrinterBusyException) {
            showConnectPrinterError(e.message)
        }
    }

    /**
     * Keeps the copy count within 1 to 10 through the buttons: at 10 only decrement is enabled, at
     * 1 only increment. getQuantityString picks the plural form for count and inserts the number.
     */
    fun updateCopiesCount() {
        val count = printerSettings.copiesCount
        Timber.d("onCopyCountChange copiesCount $count")
        binding.bCopyIncr.isEnabled = count < 10
        binding.bCopyDecr.isEnabled = count > 1
        binding.miCopiesCount.text = resources.getQuantityString(R.plurals.copy_count, count, count)

        registerAnalyticsEvent("printing_copy_count_changed")
    }

    /**
     * Starts the search and schedules the next pass at once, without waiting for this search to
     * finish. A search that takes longer than 10 seconds can therefore overlap the next pass.
     */
    private fun scanNow() {
        Timber.d("scanNow @ ${System.currentTimeMillis()}")
        Timber.d("Search system started")
        // launch coroutine to scan for printers
        lifecycleScope.launch {
            val list = StarMicronicsBTPS.searchForPrinters(this@PrintingOptionsActivity)

            onPrintersFound(list)

            if (list.size > 0) {
                // A saved MAC that is not in the results means no connect this pass. An empty
                // saved MAC means the first printer found is used.
                if (printerSettings.printerMac.isNotEmpty()) {

                    // The match ignores letter case, so a saved MAC in lower case still matches
                    // the same address in upper case. return@launch leaves only this coroutine,
                    // and the rescan is already posted.
                    val mac = list.firstOrNull { it.mac.equals(printerSettings.printerMac, true) }?.mac ?: run {
                        Timber.d(" scan end ${System.currentTimeMillis()}")
                        return@launch
                    }
                    connect(mac)
                } else {
                    val mac = list[0].mac
                    connect(mac)
                }
            }

            Timber.d(" scan end ${System.currentTimeMillis()}")
        }

        // rescan periodically until stopped
        handler.postDelayed(scanRunnable, 10000)
    }

    /**
     * Returns early if a chain is already running or Bluetooth is off. In the second case
     * `scanning` stays false, so a later call can try again.
     */
    private fun startBluetoothScan() {
        Timber.d("startBTScan")
        if (scanning) {
            return
        }
        if (!checkBluetoothEnabled()) {
            return
        }
        scanning = true
        scanNow()
    }

    /**
     * Goes through runOnUiThread so it can be called from any thread.
     */
    private fun showError(title: String, message: String) {
        Timber.e("showError $message")
        runOnUiThread(ShowErrorRunnable(this, message, title))
    }

    /**
     * Holds the activity only weakly, so a queued dialog does not keep it alive. If the activity
     * is gone, run returns without showing anything.
     */
    private class ShowErrorRunnable(
            activity: PrintingOptionsActivity,
            val msg: String,
            val title: String,
    ) : Runnable {

        private val contextRef: WeakReference<PrintingOptionsActivity> = WeakReference(activity)
        override fun run() {
            MaterialAlertDialogBuilder(contextRef.get() ?: return)
                    .setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton("Ok") { dialog, _ ->
                        dialog.dismiss()
                    }.create().show()
        }
    }

    companion object {

        /**
         * Builds a fixed order for test prints. Its two taxes, 150 and 64, add up to taxAmount
         * 214. sentAt and visitAt are both set to the moment the order is created.
         */
        fun createSampleOrder(): AOrder {
            val sample = AOrder()
            sample.apply {
                id = 4857
                comment = "Allergic to peanuts. Sesame is ok. Please, bring water with lemon"
                isToday = true
                positions = listOf(
                        APosition().apply {
                            id = 1
                            title = "Build Your Own Bowl"
                            quantity = 2
                            price = 250
                            modifiers = arrayListOf(
                                    AItem().apply {
                                        categoryTitle = "Select Size"
                                        price = 200
                                        title = "Large Size"
                                    },
                                    AItem().apply {
                                        categoryTitle = "Select Base"
                                        price = 0
                                        title = "Mixed Greens"
                                    },
                                    AItem().apply {
                                        categoryTitle = "Topping Add-ons"
                                        price = 0
                                        title = "Chili Threads"
                                        amount = 1
                                    },
                                    AItem().apply {
                                        categoryTitle = "Topping Add-ons"
                                        price = 0
                                        title = "Cruched Hot Cheetos"
                                        amount = 1
                                    },
                                    AItem().apply {
                                        categoryTitle = "Topping Add-ons"
                                        price = 0
                                        title = "Friends Shallots"
                                        amount = 1
                                    },
                                    AItem().apply {
                                        categoryTitle = "Topping Add-ons"
                                        price = 100
                                        title = "Seaweed"
                                        amount = 1
                                    },
                                    AItem().apply {
                                        categoryTitle = "Topping Add-ons"
                                        price = 100
                                        title = "Avocado"
                                        amount = 1
                                    })
                        },
                        APosition().apply {
                            title = "Pasta Bolognese with Fresh Burrata"
                            price = 550
                            quantity = 2
                            modifiers = arrayListOf(
                                    AItem().apply { title = "Extra burrata" }
                            )
                            comment = "Dressing mixed in"
                        },
                        APosition().apply {
                            title = "Greek House Salad della Nonna"
                            price = 250
                            quantity = 1
                            modifiers = arrayListOf(
                                    AItem().apply { title = "Cheetos" }
                            )
                        }
                )
                restaurantType = 2
                sentAt = Calendar.getInstance()
                status = Const.ORDER_NEW
                tableSize = 0
                taxAmount = 214
                taxes = arrayListOf(
                    ATax(
                        "Sales Tax",
                        150),
                    ATax(
                        "SF Mandate",
                        64),
                )
                tipsAmount = 660
                tipsPercents = 18
                amount = 3450
                uid = "4444-4444-33"
                use = "reserve"
                user = AUser(68776, "Jane D.", "/media/users/pictures/2019/02/06/profile_picture_306563_77308809936.png")
                visitAt = Calendar.getInstance()
            }
            return sample
        }
    }
}
