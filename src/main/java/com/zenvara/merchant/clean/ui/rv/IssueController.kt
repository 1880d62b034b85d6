/*
 * Builds the issue list for an IssuedOrder. Each product gets its product row, then its modifier
 * rows set by set, then an optional product comment. An optional order comment comes last.
 * Assigning order triggers a rebuild, and every row reports taps to the single issueListener.
 */
package com.zenvara.merchant.clean.ui.rv

import com.airbnb.epoxy.EpoxyController
import com.zenvara.merchant.clean.entity.IssuedOrder
import com.zenvara.merchant.clean.presentation.issue.ProductView

class IssueController(
        private val issueListener: (ProductView) -> Unit,
) : EpoxyController() {

    /**
     * When order is null, buildModels returns before adding anything, so the list is empty.
     */
    var order: IssuedOrder? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {

        val order: IssuedOrder = order ?: return


        order.products.forEach { product ->

            productVH {
                // Ids carry a row-kind prefix, so a product and its comment that share a numeric
                // id stay distinct models.
                id("product", product.id.toLong())
                product(ProductView.Product(
                        id = product.id,
                        name = product.title,
                        quantity = product.quantity,
                        price = product.price,
                        issue = product.issue
                ))
                listener { this@IssueController.issueListener(it) }
            }

            product.modifierSets.forEach { modifierSet ->

                modifierSet.modifiers.forEachIndexed { index, modifier ->
                    modifierVH {
                        // Products may share a modifier, so its id is taken with the product's.
                        id("modifier", product.id.toString(), modifier.id.toString())
                        // Only the first modifier of each set has withTitle true; a set of three
                        // modifiers gives true, false, false.
                        modifier(ProductView.Modifier(
                                id = modifier.id,
                                withTitle = index == 0,
                                title = modifierSet.title,
                                name = modifier.title,
                                price = modifier.price,
                                issue = modifier.issue
                        ))
                        listener { this@IssueController.issueListener(it) }
                    }
                }

            }

            // Comes after all modifier rows of the same product and is skipped when issuedComment
            // is null.
            product.issuedComment?.let { comment ->
                commentVH {
                    id("product_comment", product.id.toLong())
                    comment(ProductView.Comment.Product(
                            productId = product.id,
                            text = comment.comment,
                            hasIssue = comment.hasIssue
                    ))
                    listener { this@IssueController.issueListener(it) }
                }
            }

        }

        // Added after the product loop, so the order comment is always the final row when present.
        order.issuedComment?.let { comment ->
            commentVH {
                id("order_comment", order.orderId.toLong())
                comment(ProductView.Comment.Order(
                        text = comment.comment,
                        hasIssue = comment.hasIssue
                ))
                listener { this@IssueController.issueListener(it) }
            }
        }


    }
}
