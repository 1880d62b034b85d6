/*
 * Renders an order as a printable receipt image. renderOrder inflates the slip layout at the
 * paper's pixel width and fills the header, notes, tax and total rows from the order. It then adds
 * one item view per position, and addModifierSetViews recurses through the nested modifier sets
 * beneath each item. The finished view tree is measured, laid out without a window and drawn into
 * a bitmap, which is handed to onReady.
 */
package com.zenvara.merchant.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvara.merchant.R
import com.zenvara.merchant.clean.domain.order.PositionPriceCalculator
import com.zenvara.merchant.databinding.ViewSlipItemCategoryPrintBinding
import com.zenvara.merchant.databinding.ViewSlipItemPrintBinding
import com.zenvara.merchant.databinding.ViewSlipPrint80Binding
import com.zenvara.merchant.ext.margin
import com.zenvara.merchant.ext.setAppearance
import com.zenvara.merchant.ext.toPrice
import com.zenvara.merchant.model.AOrder
import com.zenvara.merchant.model.Modifier
import com.zenvara.merchant.model.ModifierSet
import com.zenvara.merchant.util.DateUtil
import java.util.Calendar
import timber.log.Timber

class OrderToBitmapConverter(val paperWidth: PaperWidth) {

    /**
     * Adds a titled block for modifierSet to llSides, with one text line per modifier. It then
     * recurses into each modifier's own sets with level + 1, so nested choices sit inside the
     * block of the modifier they belong to.
     */
    private fun addModifierSetViews(llSides: LinearLayout, modifierSet: ModifierSet, level: Int) {
        val itemView = ViewSlipItemCategoryPrintBinding.inflate(LayoutInflater.from(llSides.context))
        // Top-level blocks (level 0) show no divider line, and every nested block shows one.
        itemView.vLine.visibility = if (level != 0) View.VISIBLE else View.GONE
        itemView.tvCatTitle.text = modifierSet.title
        modifierSet.modifiers.forEach { modifier: Modifier ->
            TextView(llSides.context).also {
                it.setAppearance(R.style.PrintingSideItem)

                val modifierPrice = modifier.price
                var priceString = ""
                // A null, zero or negative price adds no text, so the line carries only the
                // modifier title.
                if (modifierPrice != null && modifierPrice > 0) {
                    priceString = buildString {
                        append('(')
                        append(modifierPrice.toPrice())
                        append(')')
                    }
                }
                it.text = llSides.context.getString(R.string.side_placeholder, modifier.title, priceString)
                itemView.llSides.addView(it)
            }

            modifier.modifierSets.forEach {
                addModifierSetViews(itemView.llSides, it, level + 1)
            }
        }
        val itemViewLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Levels 0 and 1 get no left margin, and level 3 gets 26 px; each margin is relative to
        // the enclosing block, so indents add up down the tree.
        if (level > 1) {
            itemViewLayoutParams.leftMargin = 13 * (level - 1)
        }
        itemViewLayoutParams.topMargin = 16
        llSides.addView(itemView.root, itemViewLayoutParams)
    }

    private fun getMoneyString(amount: Int, context: Context): String {
        // Amounts are in hundredths: 1250 is passed to the print_money format as 12.5.
        return context.getString(R.string.print_money, amount.toFloat() / 100)
    }

    enum class PaperWidth(val px: Int) {
        /**
         * Pixel widths; the rendered view and the bitmap are exactly this wide.
         */
        Big(576), Small(408)
    }

    @SuppressLint("InflateParams")
    fun renderOrder(
        order: AOrder,
        uid: String,
        context: Context,
        onReady: (Bitmap) -> Boolean
    ) {
        val width = paperWidth.px
        Timber.d("render order " + order)
        val printView = ViewSlipPrint80Binding.inflate(LayoutInflater.from(context))
        printView.root.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        printView.apply {
            with(root.context) {
                // Null positions count as 0 items, and this total also picks the plural form of
                // the type line.
                val totalQuantity = order.positions?.sumBy { it.quantity } ?: 0
                // Pickup takes priority over table size, and a tableSize of 0 or less falls
                // through to the dine-in title.
                val orderTitle = if (order.isPickup) {
                    getString(R.string.pickup_order)
                } else if (order.tableSize > 0) {
                    getString(R.string.table_for, order.tableSize)
                } else {
                    getString(R.string.dine_in_order)
                }

                tvOrderUID.text = getString(R.string.print_order_uid, uid)

                tvOrderType.text = resources.getQuantityString(
                    R.plurals.print_type_time_count,
                    totalQuantity,
                    orderTitle,
                    DateUtil.ORDER_SHORT_SDF.format(Calendar.getInstance().apply {
                        // The printed time is visitAt plus one minute, so a visit at 12:29 prints
                        // as 12:30.
                        time = order.visitAt.time
                        add(Calendar.MINUTE, 1)
                    }.time),
                    totalQuantity)
                tvGuests.text = getString(R.string.print_guest_name, order.user?.name)
                tvNotes.text = order.comment

                // With no comment, the notes area collapses: zero height, a hidden title and
                // divider, and the title margin reset through margin(null, 0), so no blank gap is
                // printed.
                if (order.comment.isNullOrEmpty()) {
                    tvNotes.height = 0
                    tvNoteTitle.visibility = View.GONE
                    tvNoteTitle.margin(null, 0)
                    div2.visibility = View.GONE
                }

                tvSubtotalValue.text = getMoneyString(order.amount, this)

                // Titles and amounts are joined in the same order, one per line, so the two text
                // views line up row for row; null taxes leave both views empty.
                tvTaxes.text = order.taxes?.joinToString("\n") {
                    it.title
                }
                tvTaxesValues.text = order.taxes?.joinToString("\n") {
                    getMoneyString(it.amount, this)
                }

                tvTip.text = getString(R.string.servers_tip_val, order.tipsPercents)
                tvTipValue.text = getMoneyString(order.tipsAmount, this)
                // With amount 2000, tax 160 and tips 300, the total before tips is 2160 and the
                // grand total is 2460, both in hundredths.
                tvTotalBeforeTipsValue.text = getMoneyString(order.amount + order.taxAmount, this)
                tTotalVal.text = getMoneyString(order.amount + order.tipsAmount + order.taxAmount, this)
            }

            // One calculator is reused for every position, and its result is formatted the same
            // way as the order amounts.
            val priceCalculator = PositionPriceCalculator()
            order.positions?.forEach { position ->
                val itemView = ViewSlipItemPrintBinding.inflate(LayoutInflater.from(root.context))
                itemView.tvItemCount.text = position.quantity.toString() + "x"
                itemView.tvItemPrice.text = getMoneyString(priceCalculator.calculate(position), itemView.root.context)
                itemView.tvItemTitle.text = position.title
                position.modifierSets.forEach {
                    addModifierSetViews(itemView.llCategories, it, 0)
                }
                // The item row is added before its comment, so the italic comment prints under the
                // item and its modifiers.
                llContainer.addView(itemView.root)

                if (!position.comment.isNullOrBlank()) {
                    TextView(root.context).also {
                        it.setAppearance(R.style.PrintingSideItem)
                        it.text = position.comment
                        it.setTypeface(it.typeface, Typeface.ITALIC)
                        llContainer.addView(it)
                    }
                }
            }
            // An exact paper width and an unbounded height let the slip grow to fit every row; the
            // view is never attached to a window, so measure and layout must run here before draw.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            root.measure(widthSpec, heightSpec)

            // RGB_565 has no alpha channel; the bitmap takes the measured size of the whole slip.
            val bitmap = Bitmap.createBitmap(root.measuredWidth, root.measuredHeight, Bitmap.Config.RGB_565)
            Timber.d("Bitmap size ${bitmap.width} x ${bitmap.height}")
            val canvas = Canvas(bitmap)
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            root.draw(canvas)

            // The bitmap is recycled as soon as onReady returns, so the callback must not keep it;
            // its Boolean result is ignored.
            onReady.invoke(bitmap)
            bitmap.recycle()
        }
    }
}
