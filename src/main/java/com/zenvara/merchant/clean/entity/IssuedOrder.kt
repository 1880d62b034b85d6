/*
 * Bundles an order id with its IssuedProduct list and an optional order-level comment.
 */
package com.zenvara.merchant.clean.entity

data class IssuedOrder(
    val orderId: Int,
    val products: List<IssuedProduct>,
    val issuedComment: IssuedComment?
)
