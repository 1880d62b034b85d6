/*
 * Shows one customer feedback entry together with the order it refers to. onCreate takes the
 * feedback from the intent and starts a coroutine that loads the order through the interactor and
 * fills in the name, visit time, totals, taxes and positions. While that runs, it fills in the
 * mood, checkbox chips and comment from the feedback itself. addModifierSet renders a position's
 * modifier sets recursively into one flat list. The bus is registered in onCreate and unregistered
 * in onDestroy; after a new feedback's order loads, a viewed request is posted, and its success
 * event is passed on as an internal event.
 */
package com.zenvara.merchant

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.lifecycle.lifecycleScope
import com.zenvara.merchant.bus.Internal
import com.zenvara.merchant.bus.Networker
import com.zenvara.merchant.clean.domain.order.OrderInteractor
import com.zenvara.merchant.clean.domain.order.PositionPriceCalculator
import com.zenvara.merchant.clean.entity.Result
import com.zenvara.merchant.databinding.ActivityFeedbackItemBinding
import com.zenvara.merchant.databinding.ListExtraItemBinding
import com.zenvara.merchant.databinding.ListOrderItemBinding
import com.zenvara.merchant.databinding.ViewTaxItemBinding
import com.zenvara.merchant.dialogs.Dialogs
import com.zenvara.merchant.ext.dpToPx
import com.zenvara.merchant.ext.margin
import com.zenvara.merchant.ext.setAppearance
import com.zenvara.merchant.ext.setDebouncedOnClickListener
import com.zenvara.merchant.ext.setNavigationBarColor
import com.zenvara.merchant.ext.setStatusBarColor
import com.zenvara.merchant.ext.textColor
import com.zenvara.merchant.ext.toApp
import com.zenvara.merchant.ext.toPrice
import com.zenvara.merchant.model.ABase
import com.zenvara.merchant.model.AFeedback
import com.zenvara.merchant.model.AOrder
import com.zenvara.merchant.model.ModifierSet
import com.zenvara.merchant.util.DateUtil
import com.zenvara.merchant.util.U
import com.zenvara.merchant.views.AButton
import com.squareup.otto.Subscribe
import kotlinx.coroutines.launch
import org.apmem.tools.layouts.FlowLayout
import org.koin.android.ext.android.inject
import java.util.Calendar
import java.util.Locale

class FeedbackItemActivity : BaseActivity() {

    private lateinit var binding: ActivityFeedbackItemBinding

    /**
     * Taken from the intent extra; when the extra is missing it stays null and order id 0 is
     * requested.
     */
    private var feedback: AFeedback.Feedback? = null
    /**
     * Set only by the first successful load; later loads and retries check it and leave the screen
     * alone once it is set.
     */
    private var order: AOrder? = null

    /**
     * Last state given to setLoading; a call with the same state starts no animation.
     */
    private var loading = false

    private val orderInteractor: OrderInteractor by inject()

    /**
     * The feedback list screen is started after the normal back handling, but only when this
     * activity is not the root of its task.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (!isTaskRoot) {
            startActivity(Intent(this, FeedbackActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarColor(R.color.bombay)
        setNavigationBarColor(R.color.persimmon)
        application.toApp().bus.register(this)

        // The phone comes from the stored base object when one was saved, otherwise from the
        // string resource.
        val supportPhone: String?
        if (application.toApp().hasObject("base")) {
            val base = application.toApp().restore("base", ABase::class.java)
            supportPhone = base.supportPhone
        } else {
            supportPhone = getString(R.string.allset_phone)
        }

        binding.tvContactSupport.setDebouncedOnClickListener {
            val message = getString(R.string.call_support_q, supportPhone)

            // Asks for confirmation first; the dial task gets the same phone shown in the message.
            Dialogs.yesNo(
                this, message, R.string.cancel, R.string.call, FeedbackItemDialTask(
                    this,
                    supportPhone
                )
            )
        }
        binding.ivInfo.setDebouncedOnClickListener {
            // Taps are ignored until an order is loaded; the profile screen then gets the user id,
            // which may be null, and the order id.
            if (order == null) {
                return@setDebouncedOnClickListener
            }

            val intent = Intent(this, ProfileActivity::class.java)
            intent.putExtra("id", order!!.user?.userId)
            startActivity(intent.putExtra("order_id", order!!.id))
        }
        binding.ivClose.setDebouncedOnClickListener { onBackPressed() }

        binding.tvContactSupport.text = getString(R.string.contact_support, supportPhone)

        feedback = intent.getSerializableExtra(FEEDBACK) as AFeedback.Feedback?
        setLoading(true)

        // With no feedback, the order is requested with id 0.
        val orderId = feedback?.orderId ?: 0

        setLoading(true)
        // The coroutine is tied to the activity's lifecycle and sets views directly;
        // setLoading(false) runs after either branch of the result.
        lifecycleScope.launch {
            when (val result = orderInteractor.getOrder(orderId)) {
                is Result.Success -> {
                    // A result that arrives after an order is already bound changes nothing on
                    // screen.
                    if (order != null) return@launch
                    val order = result.data
                    this@FeedbackItemActivity.order = order

                    binding.tvName.text = order.user?.name

                    // the shown end time is one minute past the visit time
                    val endTime = Calendar.getInstance()
                    // The calendar gets its own copy of the instant, so adding a minute leaves
                    // order.visitAt untouched; a visit at 18:59 becomes 19:00, with the carry into
                    // the hour done by the calendar.
                    endTime.time = order.visitAt.time
                    endTime.add(Calendar.MINUTE, 1)

                    val orderSdf = DateUtil.ORDER_SHORT_SDF.format(endTime.time)

                    // The day is computed from the visit time in epoch milliseconds, not from the
                    // shifted end time.
                    binding.tvParams.text = getString(
                        R.string.params_date_time,
                        DateUtil.getDay(this@FeedbackItemActivity, order.visitAt.time.time),
                        orderSdf,
                        U.getTypeString(this@FeedbackItemActivity, order)
                    )

                    binding.tvComment.text = order.comment
                    // TextUtils.isEmpty is true for null as well, so a missing comment also hides
                    // the group.
                    binding.gComment.visibility =
                        if (TextUtils.isEmpty(order.comment)) View.GONE else View.VISIBLE

                    binding.tvSubtotalValue.text = order.amount.toPrice()

                    // Cleared before filling so the rows appear only once.
                    binding.llTaxes.removeAllViews()
                    order.taxes?.forEach { tax ->
                        val view = ViewTaxItemBinding.inflate(layoutInflater)
                        view.tvName.text = tax.title
                        view.tvValue.text = tax.amount.toPrice()
                        binding.llTaxes.addView(view.root)
                    }

                    binding.tvTip.text = getString(R.string.tip_val, order.tipsPercents)
                    binding.tvTipValue.text = order.tipsAmount.toPrice()
                    // The total adds taxAmount, not the sum of the tax rows above; for example
                    // 20.00 + 1.60 + 3.00 shows 24.60.
                    binding.tvTotalValue.text =
                        (order.amount + order.taxAmount + order.tipsAmount).toPrice()

                    val positions = order.positions
                    binding.llPositions.removeAllViews()

                    val priceCalculator = PositionPriceCalculator()

                    // A null position list leaves the positions area empty.
                    positions?.forEach { position ->

                        val price = priceCalculator.calculate(position)

                        val view = ListOrderItemBinding.inflate(layoutInflater)
                        // A quantity of 2 shows as "2x".
                        view.tvQuantity.text = "${position.quantity}x"
                        view.tvTitle.text = position.title

                        view.tvPrice.text = price.toPrice()

                        view.tvComment.text = position.comment
                        view.gComment.visibility =
                            if (TextUtils.isEmpty(position.comment)) View.GONE else View.VISIBLE

                        // Each top-level modifier set starts at nesting 0, which removes the
                        // connector line and the left margin.
                        view.llSides.visibility =
                            if (position.modifierSets.isEmpty()) View.GONE else View.VISIBLE

                        for (side in position.modifierSets) {
                            addModifierSet(view.llSides, side, 0)
                        }

                        binding.llPositions.addView(view.root)
                    }

                    // Only feedback whose isNew equals 1 posts the viewed request, with the
                    // current address id and feedback id.
                    if (feedback?.isNew == 1) {
                        application.toApp().bus.post(
                            Networker.SetFeedbackViewedEvent(
                                application.toApp().addressId,
                                feedback!!.id
                            )
                        )
                    }
                }

                else -> {
                    // Any result other than success shows a warning and leaves order null, so a
                    // later retry event can reload it.
                    Dialogs.warning(this@FeedbackItemActivity, R.string.smth_wrong)
                }
            }

            setLoading(false)
        }

        // Runs straight away while the order is still loading; with no feedback, these views keep
        // their layout defaults.
        feedback?.let {
            // Any type other than "neutral" or "cancel", null included, gets the positive emoji,
            // text and colour.
            when (it.type) {
                "neutral" -> {
                    binding.ivEmoji.setImageResource(R.drawable.emoji_neutral)
                    binding.tvStatus.setText(R.string.okay)
                    binding.tvStatus.textColor(R.color.yellow_orange)
                    binding.tvWhatImprove.setText(R.string.what_improved)
                }

                "cancel" -> {
                    binding.ivEmoji.setImageResource(R.drawable.emoji_negative)
                    binding.tvStatus.setText(R.string.not_so_good)
                    binding.tvStatus.textColor(R.color.sunset_orange)
                    binding.tvWhatImprove.setText(R.string.what_improved)
                }

                else -> {
                    binding.ivEmoji.setImageResource(R.drawable.emoji_positive)
                    binding.tvStatus.setText(R.string.amazing)
                    binding.tvStatus.textColor(R.color.mountain_meadow)
                    binding.tvWhatImprove.setText(R.string.what_loved)
                }
            }

            val checkboxes = it.checkboxes

            // nothing to list when there are no checkboxes or only "other"
            if (checkboxes.isNullOrEmpty() || checkboxes.size == 1 && checkboxes[0] == "other") {
                binding.vDividerFeedback.visibility = View.GONE
                binding.tvWhatImprove.visibility = View.GONE
                binding.flFeedbackItems.visibility = View.GONE
            }

            // Entries equal to "other" are dropped, and each remaining entry becomes one chip
            // styled by the same type mapping as the status.
            if (checkboxes != null) {
                checkboxes
                    .let {
                        val list = mutableListOf<String>()

                        for (s in it) {
                            if (s != "other") {
                                list.add(s)
                            }
                        }

                        list
                    }
                    .forEach {
                        val style = when (feedback?.type) {
                            "neutral" -> R.style.FeedbackButton_Okay

                            "cancel" -> R.style.FeedbackButton_NotSoGood

                            else -> R.style.FeedbackButton_Amazing
                        }
                        val btn =
                            AButton(this, null, style).apply {
                                // Only the first character is uppercased, using Locale.US: "fast
                                // service" becomes "Fast service".
                                text = it.substring(0, 1).uppercase(Locale.US) +
                                        it.substring(1)
                            }

                        binding.flFeedbackItems.addView(btn)
                    }
                // Margins are applied after all chips are added: 10 dp on top and right, none on
                // left and bottom. Children whose params are not FlowLayout params are skipped.
                val margin = 10.dpToPx()

                for (i in 0 until binding.flFeedbackItems.childCount) {
                    val view = binding.flFeedbackItems.getChildAt(i)

                    if (view.layoutParams is FlowLayout.LayoutParams) {
                        val params = view.layoutParams as FlowLayout.LayoutParams
                        params.setMargins(0, margin, margin, 0)
                    }
                }
            }

            // The comment card is only ever shown, never hidden, here; an empty description leaves
            // it as the layout sets it.
            if (!TextUtils.isEmpty(it.description)) {
                binding.rlFeedbackCommentView.visibility = View.VISIBLE
                binding.tvFeedbackComment.text = it.description
            }
        }
    }

    /**
     * Adds the set's title row, then one row per modifier, each followed by that modifier's own
     * sets at nesting + 1. Every row goes straight into llSides, so depth shows only through the
     * line and the margins.
     */
    fun addModifierSet(llSides: LinearLayout, modifierSet: ModifierSet, nesting: Int) {
        val binding = ListExtraItemBinding.inflate(layoutInflater)

        if (nesting == 0) {
            binding.vLine.visibility = View.GONE
            binding.tvText.margin(left = 0)
        }

        binding.tvText.setAppearance(R.style.SideTitleText)
        binding.tvText.text = modifierSet.title

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Indent is (nesting - 1) × 14 dp above level 1: nesting 2 gives 14 dp, 3 gives 28 dp.
        // Levels 0 and 1 get no indent and differ only in the line and the text margin.
        if (nesting > 1) {
            params.leftMargin = ((nesting - 1) * 14).dpToPx()
        }
        params.topMargin = 8.dpToPx()
        llSides.addView(binding.root, params)

        // One params object is shared by every modifier row of this set, so they all get the same
        // indent.
        val modifierParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        if (nesting > 1) {
            modifierParams.leftMargin = ((nesting - 1) * 14).dpToPx()
        }

        for (modifier in modifierSet.modifiers) {
            val modifierBinding = ListExtraItemBinding.inflate(layoutInflater)

            if (nesting == 0) {
                modifierBinding.vLine.visibility = View.GONE
                modifierBinding.tvText.margin(left = 0)
            }
            modifierBinding.tvText.margin(top = 2.dpToPx())
            modifierBinding.tvText.setAppearance(R.style.SidesText)

            // The price is shown in parentheses only when it is positive; null, zero or negative
            // adds an empty string.
            val price = modifier.price
            modifierBinding.tvText.text = getString(
                R.string.side_placeholder, modifier.title,
                if (price == null || price <= 0) "" else "(${price.toPrice()})"
            )

            modifierBinding.tvText.textColor(R.color.scorpion)
            llSides.addView(modifierBinding.root, modifierParams)

            for (ms in modifier.modifierSets) {
                addModifierSet(llSides, ms, nesting + 1)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        application.toApp().bus.unregister(this)
    }

    @Subscribe
    fun onSetFeedbackViewedSuccess(event: Networker.SetFeedbackViewedSuccessEvent) {
        // Passes the success on as an internal event carrying this screen's feedback id; nothing
        // from the event itself is used.
        application.toApp().bus.post(Internal.SetFeedbackViewed(feedback!!.id))
    }

    fun setLoading(loading: Boolean) {
        // A loader fades in from 0 to 1 and fades out from 1 to 0. It is made visible when the
        // fade-in starts and removed from layout when the fade-out ends.
        val animLoader = ObjectAnimator.ofFloat(
            binding.vLoader.root,
            View.ALPHA,
            if (loading) 0f else 1f,
            if (loading) 1f else 0f
        )
        animLoader.interpolator = DecelerateInterpolator()

        animLoader.doOnStart {
            if (loading) {
                this@FeedbackItemActivity.binding.vLoader.root.visibility = View.VISIBLE
            }
        }

        animLoader.doOnEnd {
            if (!loading) {
                binding.vLoader.root.visibility = View.GONE
            }
        }

        // The animator is built before this check but started only when the state actually
        // changes.
        if (this.loading == loading) return
        this.loading = loading
        animLoader.start()
    }

    /**
     * A retry shows the loader again and builds the screen anew, which loads the order again. A
     * retry once the order is bound, from another screen's request, leaves this one as it is.
     */
    @Subscribe
    fun onTryAgain(event: Internal.TryAgain) {
        if (order != null) return
        setLoading(true)
        recreate()
    }

    companion object {
        /**
         * Intent extra key under which the serializable feedback is passed.
         */
        const val FEEDBACK = "feedback"
    }
}
