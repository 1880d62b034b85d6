/*
 * An Epoxy model that binds one comment row for either a product or the whole order. Order
 * comments get a larger top gap than product comments, rows with an issue are dimmed and flagged,
 * and a tap passes the comment to the listener.
 */
package com.zenvara.merchant.clean.ui.rv

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvara.merchant.R
import com.zenvara.merchant.clean.presentation.issue.ProductView
import com.zenvara.merchant.clean.utils.KotlinEpoxyHolder
import com.zenvara.merchant.ext.margin
import com.zenvara.merchant.ext.setDebouncedOnClickListener

@EpoxyModelClass(layout = R.layout.list_issue_comment)
abstract class CommentVH : EpoxyModelWithHolder<CommentVH.Holder>() {

    companion object {
        /**
         * Enabled means the comment has no issue, so the text and alert icon are at full alpha and
         * the issue label is hidden. With hasIssue true, bind passes false here, giving alpha 0.5
         * on the text and icon and a visible tvIssue.
         */
        fun updateEnabledState(holder: Holder, enabled: Boolean) {
            holder.tvComment.isEnabled = enabled
            val alpha = if (enabled) 1f else 0.5f
            holder.tvComment.alpha = alpha
            holder.ivAlert.alpha = alpha
            holder.tvIssue.isVisible = !enabled
        }
    }

    @EpoxyAttribute
    lateinit var comment: ProductView.Comment

    @EpoxyAttribute
    lateinit var listener: (ProductView) -> Unit

    override fun bind(holder: Holder) {
        // The when covers both Comment subtypes, so every bind sets margin, text and state. Each
        // branch casts again because a mutable lateinit property cannot be smart-cast.
        when (comment) {
            is ProductView.Comment.Product -> {
                val comment = comment as ProductView.Comment.Product
                // A product comment sits 4 dp below the row above it, against 24 dp for an order
                // comment.
                holder.clContainer.margin(top = com.zenvara.merchant.ext.dpToPx(4))
                holder.tvComment.text = comment.text
                updateEnabledState(holder, !comment.hasIssue)
            }
            is ProductView.Comment.Order -> {
                val comment = comment as ProductView.Comment.Order
                holder.clContainer.margin(top = com.zenvara.merchant.ext.dpToPx(24))
                holder.tvComment.text = comment.text
                updateEnabledState(holder, !comment.hasIssue)
            }
        }
        // The listener receives the comment attribute of this model as a ProductView.
        holder.clContainer.setDebouncedOnClickListener {
            listener(comment)
        }
    }

    class Holder : KotlinEpoxyHolder() {

        val clContainer by bind<ConstraintLayout>(R.id.clContainer)
        val tvComment by bind<TextView>(R.id.tvComment)
        val tvIssue by bind<TextView>(R.id.tvIssue)
        val ivAlert by bind<ImageView>(R.id.ivAlert)
    }
}
