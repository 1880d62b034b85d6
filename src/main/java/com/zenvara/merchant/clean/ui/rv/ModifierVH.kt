/*
 * Epoxy model that draws one modifier row in an issue list from a ProductView.Modifier and passes
 * taps on the row to a callback. bind fills the holder's views in a fixed pass: the title appears
 * only when withTitle is set, the price is hidden when it is zero, and the issue type picks the
 * label text and whether the row is dimmed through the companion helper. Both attributes are
 * lateinit, so Epoxy must set them before bind runs or the first read throws.
 */
package com.zenvara.merchant.clean.ui.rv

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvara.merchant.R
import com.zenvara.merchant.clean.entity.IssueType
import com.zenvara.merchant.clean.presentation.issue.ProductView
import com.zenvara.merchant.clean.utils.KotlinEpoxyHolder
import com.zenvara.merchant.ext.setDebouncedOnClickListener
import com.zenvara.merchant.ext.toPrice

@EpoxyModelClass(layout = R.layout.list_issue_modifier)
abstract class ModifierVH : EpoxyModelWithHolder<ModifierVH.Holder>() {

    @EpoxyAttribute
    lateinit var modifier: ProductView.Modifier

    @EpoxyAttribute
    lateinit var listener: (product: ProductView) -> Unit

    /**
     * Every branch below writes both text and visibility, so a recycled holder does not keep
     * values from the row it showed before.
     */
    override fun bind(holder: Holder) {
        if (modifier.withTitle) {
            holder.tvTitle.text = modifier.title
            holder.tvTitle.visibility = View.VISIBLE
        } else {
            holder.tvTitle.text = ""
            holder.tvTitle.visibility = View.GONE
        }

        holder.tvName.text = modifier.name

        // Only a price of exactly 0 hides the view; any other value, negatives included, is
        // formatted with toPrice. When hidden, the old text stays but is not visible.
        if (modifier.price != 0) {
            holder.tvPrice.visibility = View.VISIBLE
            holder.tvPrice.text = modifier.price.toPrice()
        } else {
            holder.tvPrice.visibility = View.GONE
        }

        // Both unavailable cases share the same dimming and differ only in label text; NONE clears
        // the label and restores full opacity.
        when (modifier.issue) {
            IssueType.UNAVAILABLE_TODAY -> {
                holder.tvIssue.text = holder.tvIssue.context.getString(R.string.unavailable_today)
                applyAvailability(holder, false)
            }
            IssueType.UNAVAILABLE_PERMANENT -> {
                holder.tvIssue.text =
                    holder.tvIssue.context.getString(R.string.unavailable_indefinitely)
                applyAvailability(holder, false)
            }
            IssueType.NONE -> {
                holder.tvIssue.text = ""
                applyAvailability(holder, true)
            }
        }

        // The lambda reads modifier and listener when the tap happens, and hands the modifier over
        // as a ProductView, so ProductVH can use the same callback type.
        holder.clContainer.setDebouncedOnClickListener {
            listener.invoke(modifier)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val clContainer: ConstraintLayout by bind(R.id.clContainer)
        val tvTitle: TextView by bind(R.id.tvTitle)
        val tvName: TextView by bind(R.id.tvName)
        val tvPrice: TextView by bind(R.id.tvPrice)
        val tvIssue: TextView by bind(R.id.tvIssue)
    }

    companion object {
        // Shows the issue label and dims the row when the modifier is unavailable
        private fun applyAvailability(holder: Holder, available: Boolean) {
            holder.tvIssue.visibility = if (available) View.GONE else View.VISIBLE

            // The title and issue label keep their own alpha; only the name and price fade to
            // half.
            val alpha = if (available) 1f else 0.5f
            holder.tvName.alpha = alpha
            holder.tvPrice.alpha = alpha
        }
    }

}
