package com.zenvara.merchant.clean.ui.rv

import com.airbnb.epoxy.EpoxyController
import com.zenvara.merchant.clean.entity.IssuedOrder
import com.zenvara.merchant.clean.presentation.issue.ProductView

class IssueController(
        private val issueListener: (ProductView) -> Unit,
) : EpoxyController() {

    var order: IssuedOrder? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {

        val order: IssuedOrder = order ?: return


        order.products.forEach { product ->

            productVH {
                id("product", product.id)
                product(ProductView.Product(
                        id = product.id,
                        title = product.title,
                        quantity = product.quantity,
                        price = product.price,
                        hasIssue = product.issue
                ))
                listener { issueListener(it) }
            }

            product.modifierSets.forEach { modifierSet ->

                modifierSet.modifiers.forEachIndexed { index, modifier ->
                    modifierVH {
                        id("modifier", modifier.id)
                        modifier(ProductView.Modifier(
                                id = modifier.id,
                                first = index == 0,
                                set = modifierSet.title,
                                title = modifier.title,
                                price = modifier.price,
                                hasIssue = modifier.issue
                        ))
                        listener { issueListener(it) }
                    }
                }

            }

            product.issuedComment?.let { comment ->
                commentVH {
                    id("product_comment", product.id)
                    comment(ProductView.Comment.Product(
                            id = product.id,
                            text = comment.comment,
                            hasIssue = comment.hasIssue
                    ))
                    listener { issueListener(it) }
                }
            }

        }

        order.issuedComment?.let { comment ->
            commentVH {
                id("order_comment", order.orderId)
                comment(ProductView.Comment.Order(
                        text = comment.comment,
                        hasIssue = comment.hasIssue
                ))
                listener { issueListener(it) }
            }
        }


    }
}
