/*
 * Shows a full-screen alert for unseen orders: it fills in the count and plural labels from the
 * app's notSeen value, pulses the background and starts the injected SignalManager's signals. A
 * later intent that reaches the running activity re-runs refreshCounts instead of building a new
 * screen. Tapping the background or the button, or pressing back, closes the alert and opens
 * either the feed or a single order. Signals are released on stop unless keepSignalsAlive is set.
 */
package com.zenvara.merchant

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.zenvara.merchant.databinding.ActivityNewOrdersBinding
import com.zenvara.merchant.ext.setMaxScreenBrightness
import com.zenvara.merchant.ext.setSystemBarsColor
import com.zenvara.merchant.ext.setDebouncedOnClickListener
import com.zenvara.merchant.ext.newTask
import com.zenvara.merchant.ext.toApp
import com.zenvara.merchant.util.SignalManager
import org.koin.android.ext.android.inject

class NewOrdersActivity : BaseActivity() {

    companion object {
        /**
         * Only the presence of this extra is checked, not its value; it picks the new-orders
         * wording over the unconfirmed-orders wording.
         */
        const val IS_NEW_ORDER = "is_new_order"
        /**
         * Read on back to open one order; a missing extra gives -1.
         */
        const val ORDER_ID = "order_id"
    }

    lateinit var binding: ActivityNewOrdersBinding
    val signalManager by inject<SignalManager>()
    /**
     * When true, onStop leaves the signals running; nothing in this class sets it.
     */
    var keepSignalsAlive = false
    private var pulse: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Orientation is locked to portrait only below Android O; from O on it is left to the
        // system.
        requestedOrientation =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        else
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = ActivityNewOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        refreshCounts(intent)

        // Pulses the background between full and 70% opacity, 800 ms each way, until destroyed.
        pulse = ObjectAnimator.ofFloat(binding.vBackground, View.ALPHA, 1f, 0.7f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 800
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            start()
        }

        signalManager.startSignals()
        binding.vBackground.setDebouncedOnClickListener { onBackPressed() }
        binding.bViewOrder.setDebouncedOnClickListener { onBackPressed() }

        application.toApp().canceledCount.observe(
            this,
            CanceledOrdersObserver(this)
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The newest order's intent replaces the launching one, so view order opens that order.
        setIntent(intent)
        refreshCounts(intent)
    }

    fun refreshCounts(intent: Intent){
        val isNewOrder = intent.hasExtra(IS_NEW_ORDER)
        // The same notSeen value drives the shown number and both plural lookups, so with 1 the
        // singular strings are chosen and with 3 the plural ones.
        val count = application.toApp().notSeen
        val textNewOrder = resources.getQuantityString(
                if (isNewOrder) R.plurals.new_orders else R.plurals.unconfirmed_orders,
                application.toApp().notSeen
        )
        val viewOrder = resources.getQuantityString(
                R.plurals.view_order,
                application.toApp().notSeen
        )
        // Bar colour and brightness are reapplied on every refresh, not only on create.
        setSystemBarsColor(R.color.mountain_meadow)
        setMaxScreenBrightness()
        binding.tvQuantity.text = count.toString()
        binding.tvText.text = textNewOrder
        binding.bViewOrder.text = viewOrder
    }

    override fun onBackPressed() {
        finish()
        // With notSeen at 3 the feed opens; at 1 or 0 the order from the current intent's ORDER_ID
        // opens, or -1 if it is absent.
        val nextActivityIntent =
                if (application.toApp().notSeen > 1)
                    Intent(this,
                           FeedActivity::class.java)
        else {
                    Intent(
                            this,
                            OrderActivity::class.java
                    ).putExtra(ORDER_ID, intent.getIntExtra(ORDER_ID, -1))
                }

        startActivity(nextActivityIntent.newTask())
        // Zero for both resources turns off the transition animation.
        overridePendingTransition(0, 0)
    }

    override fun onStop() {
        super.onStop()
        if (!keepSignalsAlive) signalManager.release()
    }

    override fun onDestroy() {
        // Cancelling ends the infinitely repeating animation started in onCreate.
        pulse?.cancel()
        super.onDestroy()
    }
}
