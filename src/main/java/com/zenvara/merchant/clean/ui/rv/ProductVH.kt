/*
 * Epoxy model that draws one product row in an issue list from a ProductView.Product and passes
 * taps to a callback. bind writes quantity, name and price, then lets the issue type choose the
 * label text and, through the companion helper, whether the issue label shows and the row is
 * dimmed. Both attributes are lateinit and must be set before bind.
 */
package com.zenvara.merchant.clean.ui.rv

import android.annotation.SuppressLint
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

@EpoxyModelClass(layout = R.layout.list_issue_product)
abstract class ProductVH : EpoxyModelWithHolder<ProductVH.Holder>() {

    @EpoxyAttribute
    lateinit var product: ProductView.Product

    @EpoxyAttribute
    lateinit var listener: (product: ProductView) -> Unit

    /**
     * The lint suppression covers the concatenated quantity text; a quantity of 3 shows as "3x".
     */
    @SuppressLint("SetTextI18n")
    override fun bind(holder: Holder) {
        holder.tvQuantity.text = "${product.quantity}x"
        holder.tvName.text = product.name
        // Unlike modifier rows, the price is always shown, even when it is zero.
        holder.tvPrice.text = product.price.toPrice()

        when (product.issue) {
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

        // The product is passed to the callback as a ProductView, the same type ModifierVH passes.
        holder.clContainer.setDebouncedOnClickListener {
            listener.invoke(product)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val clContainer: ConstraintLayout by bind(R.id.clContainer)
        val tvQuantity: TextView by bind(R.id.tvQuantity)
        val tvName: TextView by bind(R.id.tvName)
        val tvPrice: TextView by bind(R.id.tvPrice)
        val tvIssue: TextView by bind(R.id.tvIssue)
    }

    companion object {
        // Shows the issue label and dims the row when the product is unavailable
        private fun applyAvailability(holder: Holder, available: Boolean) {
            holder.tvIssue.visibility = if (available) View.GONE else View.VISIBLE

            // The quantity also fades here, so all three text columns of an unavailable product
            // drop to half opacity together.
            val alpha = if (available) 1f else 0.5f
            holder.tvQuantity.alpha = alpha
            holder.tvName.alpha = alpha
            holder.tvPrice.alpha = alpha
        }
    }

}
