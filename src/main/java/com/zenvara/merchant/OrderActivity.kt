/*
 * Shows one merchant order and lets staff confirm it, adjust its preparation time, report item
 * issues, call support and print it. parseIntent loads the order, either by fetching it or by
 * taking it from the app's cached group, and stores it in the `order` field. bindOrder then
 * redraws the whole screen from that field. updateButtons, updateStatus and updatePrepTimeControls
 * all read the same order and the adjustedPrepTime stored on it. Confirmation is posted as an
 * event on the app bus, and the result comes back through the @Subscribe handlers, so the activity
 * registers with the bus in onCreate and unregisters in onDestroy. The loader overlay is shown
 * before confirmation and hidden by the pay result handlers.
 */
package com.zenvara.merchant

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.zenvara.merchant.bus.Internal
import com.zenvara.merchant.bus.Networker
import com.zenvara.merchant.clean.data.network.UnavailableCommentType
import com.zenvara.merchant.clean.data.network.UnavailableItemTypeDto
import com.zenvara.merchant.clean.domain.order.OrderInteractor
import com.zenvara.merchant.clean.domain.order.PositionPriceCalculator
import com.zenvara.merchant.clean.ui.IssueActivity
import com.zenvara.merchant.constants.Const
import com.zenvara.merchant.databinding.ActivityOrderBinding
import com.zenvara.merchant.databinding.ListExtraItemBinding
import com.zenvara.merchant.databinding.ListOrderItemBinding
import com.zenvara.merchant.databinding.ViewTaxItemBinding
import com.zenvara.merchant.dialogs.Dialogs
import com.zenvara.merchant.dialogs.LeaveGroupDialog
import com.zenvara.merchant.dialogs.NoConnectionDialog
import com.zenvara.merchant.ext.dpToPx
import com.zenvara.merchant.ext.margin
import com.zenvara.merchant.ext.secondsToMinutes
import com.zenvara.merchant.ext.setAppearance
import com.zenvara.merchant.ext.setDebouncedOnClickListener
import com.zenvara.merchant.ext.setNavigationBarColor
import com.zenvara.merchant.ext.setStatusBarColor
import com.zenvara.merchant.ext.textColor
import com.zenvara.merchant.ext.toApp
import com.zenvara.merchant.ext.toPrice
import com.zenvara.merchant.model.AAuth
import com.zenvara.merchant.model.ABase
import com.zenvara.merchant.model.AOrder
import com.zenvara.merchant.model.ModifierSet
import com.zenvara.merchant.printng.PrinterSettings
import com.zenvara.merchant.util.DateUtil
import com.zenvara.merchant.util.SignalManager
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.squareup.otto.Subscribe
import java.text.DecimalFormat
import java.util.Calendar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

// Order status codes: 0 waiting for confirmation, 1 confirmed, 2 completed, 3 canceled, 4 on hold
class OrderActivity : BaseActivity() {

    /**
     * Current state of the loader overlay. setLoading compares against it, so repeated calls with
     * the same flag start no second fade.
     */
    private var loading = false
    /**
     * The order shown on screen. Every bind method reads it, and onActivityResult sets it to null
     * to force parseIntent to load it again.
     */
    internal var order: AOrder? = null
    /**
     * Stays -1 when the intent carries no ORDER_ID extra.
     */
    internal var orderId = -1
    /**
     * When true, leaving with back opens FeedActivity before finishing.
     */
    var startFeed = false
    internal val integerFormat = DecimalFormat("#0")
    internal val twoDigitFormat = DecimalFormat("00")
    /**
     * Handler on the main looper. updateStatus posts dueTimer to it for orders being prepared.
     */
    internal val handler by lazy { Handler(mainLooper) }
    internal val dueTimer by lazy { DueCountdownUpdater(this) }
    internal lateinit var binding: ActivityOrderBinding
    /**
     * Ready time computed by updateStatus for an order being prepared, kept on the activity when
     * the countdown is posted.
     */
    internal var readyAt: Calendar? = null
    internal lateinit var analytics: FirebaseAnalytics

    internal val orderInteractor by inject<OrderInteractor>()
    internal val signalManager by inject<SignalManager>()

    /**
     * Intent extra keys read by parseIntent each time the activity is created or gets a new
     * intent.
     */
    companion object {
        const val ORDER_ID = "order_id"
        const val START_FEED = "start_feed"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics = FirebaseAnalytics.getInstance(this)
        // The analytics user id is the merchant address id held by the application object.
        analytics.setUserId(application.toApp().addressId.toString())
        PrinterSettings(this).printingEnabled

        binding = ActivityOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(R.color.bombay)
        setNavigationBarColor(R.color.persimmon)
        // Demo mode skips the auth check. Without a stored "auth" object, or when it cannot be
        // restored, the user is sent to SplashActivity with no transition animation. A restored
        // auth supplies the address id and API key.
        if (!application.toApp().isDemo) {
            if (!application.toApp().hasObject("auth")) {
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
                overridePendingTransition(0, 0)
            } else {
                val auth = application.toApp().restore("auth", AAuth::class.java)
                if (auth == null) {
                    application.toApp().remove("auth")
                    startActivity(Intent(this, SplashActivity::class.java))
                    finish()
                    overridePendingTransition(0, 0)
                } else {
                    application.toApp().addressId = auth.addressId
                    application.toApp().applyApiKey(auth.apikey)
                }
            }
        }

        // Registered before any request is sent, so pay results posted on the bus reach the
        // @Subscribe handlers below. onDestroy unregisters.
        application.toApp().bus.register(this)
        parseIntent(intent)

        binding.ivClose.setDebouncedOnClickListener { finish() }

        // The support phone comes from the cached "base" object when present, else from the
        // built-in string resource.
        val phone = if (application.toApp().hasObject("base")) {
            application.toApp().restore("base", ABase::class.java).supportPhone
        } else {
            getString(R.string.allset_phone)
        }
        binding.tvContactSupport.text = getString(R.string.contact_support, phone)
        binding.tvContactSupport.setDebouncedOnClickListener {
            Dialogs.yesNo(
                this,
                getString(R.string.call_support_q, phone),
                R.string.cancel,
                R.string.call,
                OrderDialTask(this, phone)
            )
        }

        // acceptOrder runs before the analytics event. The event reads the order's default
        // prepTime and the adjustedPrepTime chosen with the plus and minus buttons.
        binding.bAccept.setDebouncedOnClickListener {
            acceptOrder()

            Firebase.analytics.logEvent("order_confirm", bundleOf(
                "merch_id" to application.toApp().addressId,
                "default_time" to order!!.prepTime,
                "adjust_time" to order!!.adjustedPrepTime
            ))
        }

        binding.bMoreOptions.setDebouncedOnClickListener {
            binding.clDialogContainer.visibility = View.VISIBLE
            setupMoreOptionsDialog()
        }

        // Tapping the dimmed container outside the dialog closes it. setupMoreOptionsDialog gives
        // the dialog body its own click listener so taps inside it do not close it.
        binding.clDialogContainer.setDebouncedOnClickListener {
            binding.clDialogContainer.visibility = View.GONE
        }

        // Request code 101 together with result 102 makes onActivityResult reload the order.
        binding.tvIssueWithItem.setDebouncedOnClickListener {
            binding.clDialogContainer.visibility = View.GONE
            startActivityForResult(IssueActivity.intent(this, orderId), 101)
        }

        // Runs after parseIntent, so orderId is already set. If this order is among the app's
        // canceled orders, the counter is reset to 0 and the whole list is cleared, not just this
        // entry.
        val canceled = application.toApp().canceledOrders
            .any { it.id == orderId }
        if (canceled) {
            application.toApp().canceledCount.postValue(0)
            application.toApp().canceledOrders.clear()
        }

        // Three cases, checked in order. If printing is enabled, it prints now. On Android 12 and
        // later without Bluetooth connect permission, it asks for that permission. Otherwise it
        // opens the printing settings.
        binding.ivPrint.setDebouncedOnClickListener({ _ ->
            when {
                PrinterSettings(this).printingEnabled -> {
                    // Disabled before the print flow is launched so further taps do not start
                    // another print of the same order.
                    binding.ivPrint.isEnabled = false
                    onPrintOrder(order)
                    analytics.logEvent("printing_order_print_by_click", null)
                }
                // The permission and its runtime request exist only on Android 12 (S) and later.
                // Request code 42 is not handled in this class.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED ->
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.BLUETOOTH_CONNECT), 42)
                else -> {
                    analytics.logEvent("printing_settings_fom_order", null)
                    val intent = Intent(this, PrintingOptionsActivity::class.java)
                    startActivity(intent)
                }
            }
        }, 500L)

        binding.ivPrint.setOnLongClickListener(OrderRenderLongClickListener(this))

        application.toApp().canceledCount.observe(this, CanceledCountObserver(this))
    }

    /**
     * A new intent for a running instance re-reads the order id and start-feed flag and loads that
     * order.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        parseIntent(intent)
    }

    /**
     * Does nothing when the order is null. The print runs in lifecycleScope, so it is cancelled
     * when the activity is destroyed.
     */
    private fun onPrintOrder(order: AOrder?) {
        order?.let {
            lifecycleScope.launch {
                printOrderFlow(it, this@OrderActivity)
            }
        }
    }

    /**
     * An error text containing "write" or "read" is shown as a missing-printer message. Any other
     * error, including null, gets the generic title with the error appended to the settings hint.
     */
    internal fun showPrintError(error: String?) {
        val message = "Please check printer settings and make sure the printer is connected to network. $error"
        if (!error.isNullOrEmpty() && (error.contains("write") || error.contains("read"))) {
            showError(
                "No printer connected",
                "We couldn\u2019t find a printer. Make sure it\u2019s powered on, connected to your network or paired via bluetooth, and try again."
            )
        } else {
            showError("There was a problem printing your order", message)
        }
    }

    /**
     * The error argument is not used; the message is always the same missing-printer text.
     */
    internal fun showConnectPrinterError(error: String?) {
        showError(
            "No printer connected",
            "We couldn\u2019t find a printer. Make sure it\u2019s powered on, connected to your network or paired via bluetooth, and try again."
        )
    }

    /**
     * Logs the message and hands display to the UI thread, so print callbacks running off the main
     * thread can call it.
     */
    private fun showError(title: String, message: String) {
        Timber.e("showError $message")
        runOnUiThread(OrderMessageRunnable(this, message, title))
    }

    override fun onResume() {
        super.onResume()
        PrinterSettings(this).printingEnabled
    }

    /**
     * Reads the support phone each time the dialog opens, so a "base" object cached after onCreate
     * is picked up.
     */
    private fun setupMoreOptionsDialog() {
        val phoneNumber = if (application.toApp().hasObject("base")) {
            application.toApp().restore("base", ABase::class.java).supportPhone
        } else {
            getString(R.string.allset_phone)
        }
        binding.tvCallAllset.text = getString(R.string.call_allset, phoneNumber)
        binding.tvCallAllset.setDebouncedOnClickListener(SetupMoreOptionsDialogAction(this, phoneNumber))
        // A click listener on the dialog body consumes taps so they do not reach
        // clDialogContainer, which hides on click.
        binding.clDialog.setDebouncedOnClickListener(SetupMoreOptionsDialogNoOpAction)
    }

    /**
     * Loads the order named by the intent. Outside demo mode, a missing order or one without
     * positions is fetched in a coroutine behind the loader. Otherwise the primary order of the
     * app's cached group with that id is bound directly, and nothing happens if no group matches.
     */
    private fun parseIntent(intent: Intent) {
        orderId = intent.getIntExtra(ORDER_ID, -1)
        startFeed = intent.getBooleanExtra(START_FEED, false)
        if (!application.toApp().isDemo && (order == null || order!!.positions.isNullOrEmpty())) {
            setLoading(true)
            // Copies orderId so the coroutine uses the id read here, even if a later intent
            // changes the field.
            val id = orderId
            lifecycleScope.launch {
                fetchOrder(id)
            }
        } else {
            Timber.wtf("SPG parseIntentData")
            application.toApp().getGroup(orderId)?.primaryOrder?.let {
                setOrder(it)
                bindOrder()
            }
        }
    }

    private fun setOrder(order: AOrder?) {
        Timber.wtf("SPG set order = $order")
        this.order = order
    }

    /**
     * In demo mode nothing is sent and success is simulated. Otherwise the loader is shown and a
     * PayOrderEvent is posted, whose result returns through onPayOrderSuccess or
     * onPayOrderFailure. Nothing happens when no order is loaded.
     */
    private fun acceptOrder() {
        if (application.toApp().isDemo) {
            onPayOrderSuccess(null)
        } else {
            order?.let { o ->
                setLoading(true)
                // The amount is scaled by 0.01 for the event, so 1250 becomes 12.5.
                val params = bundleOf(
                    "order_id" to o.id,
                    "amount" to o.amount.times(0.01)
                )
                AppEventsLogger.newLogger(this).logEvent("order_confirmed", params)
                // An adjusted prep time is sent only when it is set. Zero means the default prep
                // time, and the shorter event form is used.
                if (o.adjustedPrepTime != 0) {
                    application.toApp().bus.post(
                        Networker.PayOrderEvent(
                            application.toApp().addressId,
                            o.id,
                            "0",
                            o.adjustedPrepTime
                        )
                    )
                } else {
                    application.toApp().bus.post(Networker.PayOrderEvent(application.toApp().addressId, o.id, "0"))
                }
            }
        }
    }

    /**
     * Receives the confirmation result, or a null event in demo mode. It marks both the order and
     * its cached group as preparing, stamps confirmedAt, rebinds, and opens ConfirmedActivity.
     */
    @Subscribe
    fun onPayOrderSuccess(event: Networker.PayOrderSuccessEvent?) {
        // In demo mode the loader was never shown, so it is left alone.
        if (!application.toApp().isDemo)
            setLoading(false)

        // Auto-print needs both autoPrint and printingEnabled to be on.
        if (PrinterSettings(this).autoPrint && PrinterSettings(this).printingEnabled) {
            analytics.logEvent("printing_order_print_auto", null)
            onPrintOrder(order)
        }
        order?.status = Const.ORDER_PREPARING
        application.toApp().groups.find { it.primaryOrder.id == orderId }?.status = Const.ORDER_PREPARING
        // confirmedAt is the confirmation minute with seconds cleared. updateStatus uses it as the
        // base for the ready time when a prep time was adjusted.
        order?.apply {
            this.confirmedAt = Calendar.getInstance().apply {
                clear(Calendar.SECOND)
            }
        }
        if (!application.toApp().isDemo)
            application.toApp().bus.post(Networker.GetGroupsEvent(application.toApp().addressId))
        bindOrder()
        // ready_time is now with seconds cleared, plus preparationTime() seconds, plus one minute.
        // Confirming at 14:07:42 with 900 seconds gives 14:23.
        startActivity(
            Intent(this, ConfirmedActivity::class.java).putExtra(
                "ready_time",
                Calendar.getInstance().apply {
                    clear(Calendar.SECOND)
                    add(Calendar.SECOND, order!!.preparationTime())
                    add(Calendar.MINUTE, 1)
                }.time
            )
        )
    }

    /**
     * Codes 16000 to 16999 mean the order was canceled, so it is shown as canceled. Otherwise a
     * non-empty server message is shown with backslashes removed.
     */
    @Subscribe
    fun onPayOrderFailure(event: Networker.PayOrderFailureEvent) {
        setLoading(false)
        if (event.errorCode in 16000..16999) {
            order?.status = Const.ORDER_CANCELED
            bindOrder()
        } else if (!TextUtils.isEmpty(event.message)) {
            Dialogs.warning(this, event.message.replace("\\", ""))
        }
        // This check is separate from the one above. Code 0 opens the no-connection dialog, and
        // any other code, including the 16xxx range, also shows the generic warning.
        if (event.errorCode == 0)
            try {
                // Showing a fragment throws once the activity state is saved. The exception is
                // ignored and nothing is shown.
                NoConnectionDialog().show(supportFragmentManager, null)
            } catch (_: Exception) {
            }
        else
            Dialogs.warning(this, R.string.smth_wrong)
    }

    /**
     * Redraws the whole screen from the current order and returns at once when none is loaded. Tax
     * and position rows are cleared before being rebuilt, so calling it again after a status
     * change does not duplicate rows.
     */
    internal fun bindOrder() {
        val o = order ?: return

        // Dine-in with table size 0 is a counter order, dine-in with a size shows the table, and
        // anything else is pickup.
        binding.tvOrderType.text = if (o.isDineIn && o.tableSize == 0) {
            getString(R.string.params_counter_uid, o.uid)
        } else if (o.isDineIn) {
            getString(R.string.params_dinein_table_uid, o.uid, o.tableSize)
        } else {
            getString(R.string.params_pickup_uid, o.uid)
        }
        binding.tvName.text = o.user?.name
        binding.tvComment.text = o.comment
        binding.tvSubtotalValue.text = o.amount.toPrice()
        binding.gComment.visibility =
            if (TextUtils.isEmpty(o.comment)) View.GONE else View.VISIBLE
        binding.llTaxes.removeAllViews()
        o.taxes?.forEach { tax ->
            val taxBinding = ViewTaxItemBinding.inflate(layoutInflater)
            taxBinding.tvName.text = tax.title
            taxBinding.tvValue.text = tax.amount.toPrice()
            binding.llTaxes.addView(taxBinding.root)
        }
        binding.tvTipValue.text = o.tipsAmount.toPrice()
        // The total is subtotal plus tax plus tips, summed before formatting; 1000 + 80 + 150
        // gives 1230.
        binding.tvTotalValue.text = (o.amount + o.taxAmount + o.tipsAmount).toPrice()

        when (o.status) {
            Const.ORDER_NEW -> {
                binding.tvStatus.setText(R.string.waiting_confirmation)
                binding.tvStatus.textColor(R.color.mountain_meadow)
            }
            Const.ORDER_PREPARING -> {
                binding.tvStatus.setText(R.string.preparing)
                binding.tvStatus.textColor(R.color.fiord)
            }
            Const.ORDER_CANCELED -> {
                // Without a cancellation time, the shown time is visitAt plus one minute.
                val date = if (o.canceledAt == null) {
                    Calendar.getInstance().apply {
                        time = o.visitAt.time
                        add(Calendar.MINUTE, 1)
                    }.let {
                        DateUtil.ORDER_SHORT_SDF.format(it.time)
                    }
                } else {
                    DateUtil.ORDER_SHORT_SDF.format(o.canceledAt?.time)
                }
                binding.tvStatus.text = getString(R.string.canceled_at, date)
                binding.tvStatus.textColor(R.color.bittersweet)
            }
            Const.ORDER_COMPLETED -> {
                binding.tvStatus.setText(R.string.completed)
                binding.tvStatus.textColor(R.color.fiord)
            }
            Const.ORDER_ON_HOLD -> {
                binding.tvStatus.text = binding.tvStatus.context.getString(R.string.on_hold)
                binding.tvStatus.textColor(R.color.bittersweet)
            }
        }

        updateStatus(o)

        // INVISIBLE rather than GONE keeps the print icon's space in the layout for new, canceled
        // and on-hold orders.
        binding.apply {
            ivPrint.visibility =
                when (o.status) {
                    Const.ORDER_NEW, Const.ORDER_CANCELED, Const.ORDER_ON_HOLD -> {
                        View.INVISIBLE
                    }
                    else -> {
                        View.VISIBLE
                    }
                }
        }

        binding.ivInfo.setDebouncedOnClickListener(SetUserInfoAction(this, o))

        val placedAt = o.createdAt?.time
        val datePlaced = DateUtil.DAY_MONTH_SDF.format(placedAt)
        val timePlaced = DateUtil.ORDER_SHORT_SDF.format(placedAt)
        binding.tvPlaced.text = getString(R.string.order_placed, datePlaced, timePlaced)

        binding.llPositions.removeAllViews()
        // One calculator prices every position of the order.
        val priceCalculator = PositionPriceCalculator()
        o.positions?.forEach { p ->
            val price = priceCalculator.calculate(p)
            val positionBinding = ListOrderItemBinding.inflate(layoutInflater)
            positionBinding.tvQuantity.text = "${p.quantity}x"
            positionBinding.tvTitle.text = p.title
            positionBinding.tvPrice.text = price.toPrice()
            positionBinding.tvComment.text = p.comment

            positionBinding.gComment.visibility =
                if (TextUtils.isEmpty(p.comment)) View.GONE else View.VISIBLE

            // Disputed products are matched by positionId. A TEMPORARY entry reads as unavailable
            // today and any other type as unavailable indefinitely, and the row text is dimmed to
            // half opacity.
            val badResults = o.disputes?.unavailableProducts ?: listOf()
            val badPositionsIds = badResults.map { it.id }
            if (badPositionsIds.contains(p.positionId)) {
                val unavailableType = badResults.find { it.id == p.positionId }?.type
                positionBinding.tvPositionIssue.visibility = View.VISIBLE
                positionBinding.tvPositionIssue.text =
                    if (unavailableType == UnavailableItemTypeDto.TEMPORARY) {
                        getString(R.string.unavailable_today)
                    } else {
                        getString(R.string.unavailable_indefinitely)
                    }
                positionBinding.tvQuantity.alpha = 0.5f
                positionBinding.tvTitle.alpha = 0.5f
                positionBinding.tvPrice.alpha = 0.5f
            }

            positionBinding.llSides.visibility =
                if (p.modifierSets.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Each top-level modifier set starts at level 0. The disputed modifier ids are passed
            // down so nested options can be marked too.
            p.modifierSets?.forEach { ms ->
                addModifierViews(
                    positionBinding.llSides,
                    ms,
                    0,
                    o.disputes?.unavailableModifiers?.map { it.id } ?: listOf()
                )
            }

            // A position whose id is in the disputed comment list gets its comment dimmed and the
            // comment issue label shown.
            val unavailableComments = o.disputes?.comments?.positions ?: listOf()
            if (unavailableComments.contains(p.positionId)) {
                positionBinding.ivAlert.alpha = 0.5f
                positionBinding.tvComment.alpha = 0.5f
                positionBinding.tvCommentIssue.visibility = View.VISIBLE
            }

            binding.llPositions.addView(positionBinding.root)
        }

        // Applies the same marking to the order-level comment when the dispute says it is
        // unavailable.
        if (o.disputes?.comments?.order == UnavailableCommentType.UNAVAILABLE) {
            binding.ivAlert.alpha = 0.5f
            binding.tvComment.alpha = 0.5f
            binding.tvCommentIssue.visibility = View.VISIBLE
        }

        updateButtons(o)

        // Only a new order has prep time controls. A zero adjustedPrepTime is first set to the
        // default prepTime, so the label and limits in updatePrepTimeControls start from the
        // default.
        if (o.status == Const.ORDER_NEW) {
            if (o.adjustedPrepTime == 0)
                o.adjustedPrepTime = o.prepTime
            updatePrepTimeControls()
            binding.bReadyIncr.setOnClickListener(OrderClickListener(this, 0))
            binding.bReadyDecr.setOnClickListener(PrepTimeDecreaseListener(this))
        }
    }

    /**
     * Adds a modifier set title and its options to llSides, then recurses into each option's own
     * sets with level + 1, so rows come out depth first. Level 0 rows hide the connector line and
     * drop the left margin. Level 1 gets no extra margin, and from level 2 the left margin is
     * (level - 1) × 14 dp: 14 dp at level 2, 28 dp at level 3.
     */
    private fun addModifierViews(
        llSides: LinearLayout,
        ms: ModifierSet,
        level: Int,
        unavailableModifiers: List<Int>
    ) {
        val msBinding = ListExtraItemBinding.inflate(layoutInflater).apply {
            if (level == 0) {
                vLine.visibility = View.GONE
                tvText.margin(left = 0)
            }
            tvText.setAppearance(R.style.SideTitleText)
            tvText.text = ms.title
        }
        llSides.addView(
            msBinding.root,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .apply {
                    if (level > 1) leftMargin = (level - 1).times(14).dpToPx()
                    topMargin = 8.dpToPx()
                })
        // One LayoutParams object is shared by all option rows of this set, since they use the
        // same margins.
        val moLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            .apply {
                if (level > 1) leftMargin = (level - 1).times(14).dpToPx()
            }
        ms.modifiers.forEach { mo ->
            val modifierBinding = ListExtraItemBinding.inflate(layoutInflater).apply {
                if (level == 0) {
                    vLine.visibility = View.GONE
                    tvText.margin(left = 0)
                }
                tvText.margin(top = 2.dpToPx())
                tvText.setAppearance(R.style.SidesText)
                // The price in parentheses is added only for a positive price. A null or zero
                // price leaves it empty.
                tvText.text = getString(
                    R.string.side_placeholder,
                    mo.title,
                    if (mo.price == null || mo.price <= 0) "" else "(" + mo.price.toPrice() + ")"
                )
                // Options are matched against the disputed ids by optionId and shown in red when
                // disputed.
                val isAvailable = !unavailableModifiers.contains(mo.optionId)
                tvText.textColor(if (isAvailable) R.color.scorpion else R.color.red)
            }
            llSides.addView(modifierBinding.root, moLayoutParams)
            mo.modifierSets.forEach { ims ->
                addModifierViews(llSides, ims, level + 1, unavailableModifiers)
            }
        }
    }

    /**
     * New orders show an enabled confirm button, more options and the prep time panel. On-hold
     * orders show the confirm button disabled, with the status panel. Every other status hides
     * both buttons. The item-issue entry is disabled in demo mode and for orders on hold.
     */
    private fun updateButtons(o: AOrder) {
        when (o.status) {
            Const.ORDER_NEW -> {
                updateAcceptLabel(o)
                binding.bAccept.visibility = View.VISIBLE
                binding.bAccept.isEnabled = true
                binding.bMoreOptions.visibility = View.VISIBLE
                binding.tvIssueWithItem.isEnabled = !application.toApp().isDemo
                binding.clReadyInContainer.visibility = View.VISIBLE
                binding.clStatusContainer.visibility = View.GONE
            }
            Const.ORDER_ON_HOLD -> {
                updateAcceptLabel(o)
                binding.bAccept.visibility = View.VISIBLE
                binding.bAccept.isEnabled = false
                binding.bMoreOptions.visibility = View.GONE
                binding.tvIssueWithItem.isEnabled = false
                binding.clReadyInContainer.visibility = View.GONE
                binding.clStatusContainer.visibility = View.VISIBLE
                Timber.wtf("AAPL updateBtn:ORDER_ON_HOLD")
            }
            else -> {
                binding.bAccept.visibility = View.GONE
                binding.bMoreOptions.visibility = View.GONE
                binding.tvIssueWithItem.isEnabled = !application.toApp().isDemo
                binding.clReadyInContainer.visibility = View.GONE
                binding.clStatusContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun updateAcceptLabel(o: AOrder) {
        binding.bAccept.setText(
            if (o.isPickup) R.string.confirm_pickup else R.string.confirm_dinein
        )
    }

    /**
     * Fills the status panel for the order's status. ORDER_PREPARING and ORDER_COMPLETED compute
     * the same ready time, but only preparing orders show the due line and post the countdown.
     */
    private fun updateStatus(o: AOrder) {
        o.apply {
            when (status) {
                Const.ORDER_NEW -> {
                    // For a new order, the title uses the preparation time in minutes with a
                    // plural-aware unit.
                    val minutes = o.preparationTime().secondsToMinutes()
                    val minutesStr = "$minutes " + resources.getQuantityString(R.plurals.minutes, minutes)
                    binding.tvStatusTitle.text = getString(R.string.ready_in_after_confirm, minutesStr)
                    binding.tvDue.visibility = View.GONE
                    binding.tvStatusDesc.visibility = View.GONE
                    binding.clStatusContainer.setBackgroundResource(R.drawable.ebony_rounded)
                }
                Const.ORDER_CANCELED -> {
                    binding.tvStatusTitle.setText(R.string.canceled_dont_prepare)
                    binding.clStatusContainer.setBackgroundResource(R.drawable.bittersweet_rounded)
                    binding.tvDue.visibility = View.GONE
                    binding.tvStatusDesc.visibility = View.GONE
                }
                Const.ORDER_ON_HOLD -> {
                    binding.tvStatusTitle.text = getString(R.string.on_holld_title)
                    binding.tvStatusDesc.text = getString(R.string.on_hold_desc)
                    binding.clStatusContainer.setBackgroundResource(R.drawable.bittersweet_rounded)
                    binding.tvDue.visibility = View.GONE
                    binding.tvStatusDesc.visibility = View.VISIBLE
                }
                Const.ORDER_PREPARING -> {
                    // With an adjusted prep time, the base is confirmedAt (or visitAt if unset)
                    // plus preparationTime() seconds plus one minute; confirmed at 14:07 with 900
                    // seconds gives 14:23. Without one, it is visitAt with seconds cleared plus
                    // one minute. Cloning keeps the order's own Calendar unchanged.
                    val readyAt =
                        ((if (o.adjustedPrepTime != 0) o.confirmedAt ?: o.visitAt else o.visitAt).clone() as Calendar).apply {
                            if (o.adjustedPrepTime != 0) {
                                add(Calendar.SECOND, o.preparationTime())
                                add(Calendar.MINUTE, 1)
                            } else {
                                clear(Calendar.SECOND)
                                add(Calendar.MINUTE, 1)
                            }
                        }

                    binding.tvStatusTitle.text = getString(
                        if (o.isPickup) R.string.ready_by else R.string.dine_in_at,
                        DateUtil.ORDER_SHORT_SDF.format(readyAt.time)
                    )

                    binding.clStatusContainer.setBackgroundResource(R.drawable.ebony_rounded)
                    binding.tvStatusDesc.visibility = View.GONE
                    binding.tvDue.visibility = View.VISIBLE
                    // Kept on the activity, then dueTimer is posted to the main handler. Each pass
                    // through this branch posts it again.
                    this@OrderActivity.readyAt = readyAt
                    handler.post(dueTimer)
                }
                Const.ORDER_COMPLETED -> {
                    val readyAt =
                        ((if (o.adjustedPrepTime != 0) o.confirmedAt ?: o.visitAt else o.visitAt).clone() as Calendar).apply {
                            if (o.adjustedPrepTime != 0) {
                                add(Calendar.SECOND, o.preparationTime())
                                add(Calendar.MINUTE, 1)
                            } else {
                                clear(Calendar.SECOND)
                                add(Calendar.MINUTE, 1)
                            }
                        }

                    binding.tvStatusTitle.text = getString(
                        if (o.isPickup) R.string.ready_by else R.string.dine_in_at,
                        DateUtil.ORDER_SHORT_SDF.format(readyAt.time)
                    )

                    binding.clStatusContainer.setBackgroundResource(R.drawable.ebony_rounded)
                    binding.tvDue.visibility = View.GONE
                    binding.tvStatusDesc.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Requires a loaded order. Shows the adjusted prep time in minutes and limits the buttons:
     * increase stays enabled while the adjustment exceeds the default by under 1800 seconds,
     * decrease while it is above 300 seconds. With prepTime 900, an adjusted 2700 gives a diff of
     * 1800 and disables increase, and an adjusted 300 disables decrease.
     */
    fun updatePrepTimeControls() {
        val o = order!!
        val minutes = o.adjustedPrepTime.secondsToMinutes()
        val minutesStr = "$minutes " + resources.getQuantityString(R.plurals.minutes, minutes)
        binding.tvReadyInTitle.text = getString(R.string.ready_in_title, minutesStr)

        val diff = o.adjustedPrepTime - o.prepTime
        binding.bReadyIncr.isEnabled = diff < 1800
        binding.bReadyDecr.isEnabled = o.adjustedPrepTime > 300

        // Re-runs updateButtons and updateStatus so the panels match the changed order.
        updateButtons(o)
        updateStatus(o)
    }

    @Subscribe
    fun onTryAgain(event: Internal.TryAgain) {
        // Only a failed confirmation offers "try again" here: it is sent again.
        acceptOrder()
    }

    /**
     * Ignores a call that would not change the state. Showing fades the loader from transparent to
     * opaque, and hiding fades it back. The start and end listeners receive the flag.
     */
    fun setLoading(flag: Boolean) {
        if (flag == loading) return
        loading = flag

        ObjectAnimator.ofFloat(
            binding.vLoader.root,
            View.ALPHA,
            if (flag) 0.0f else 1.0f,
            if (flag) 1.0f else 0.0f
        ).apply {
            interpolator = DecelerateInterpolator()
            addListener(SetLoadingOnStartListener(flag, this@OrderActivity))
            addListener(SetLoadingOnEndListener(flag, this@OrderActivity))
            start()
        }
    }

    /**
     * Result 102 from the issue screen, started with code 101, clears the order so parseIntent
     * loads it again, and asks for a fresh group list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.wtf("RTX onActivityResult req=$requestCode res=$resultCode")
        if (requestCode == 101 && resultCode == 102) {
            setOrder(null)
            parseIntent(intent)
            application.toApp().bus.post(Networker.GetGroupsEvent(application.toApp().addressId))
        }
    }

    /**
     * Pairs with the register call in onCreate so the bus no longer delivers events to this
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        application.toApp().bus.unregister(this)
    }

    /**
     * A new, unconfirmed order opens LeaveGroupDialog instead of leaving. Otherwise the activity
     * finishes, first opening FeedActivity when the intent asked for it.
     */
    override fun onBackPressed() {
        val shouldShowLeavingDialog = order?.run { status == Const.ORDER_NEW } ?: false
        if (shouldShowLeavingDialog) {
            val dialog = LeaveGroupDialog(this)
            dialog.show()
        } else {
            if (startFeed) {
                startActivity(Intent(this, FeedActivity::class.java))
            }
            finish()
        }
    }
}
