/*
 * Models a closed set of list entries: products, modifiers and comments, with a comment tied
 * either to one product by its id or to the whole order. Because the classes are sealed, a when
 * over ProductView can cover every case without an else branch.
 */
package com.zenvara.merchant.clean.presentation.issue

import com.zenvara.merchant.clean.entity.IssueType

sealed class ProductView
{
    data class Product(
            val id: Int,
            val name: String,
            val quantity: Int,
            val price: Int,
            val issue: IssueType
    ) : ProductView()

    data class Modifier(
            val id: Int,
            val withTitle: Boolean,
            val title: String,
            val name: String,
            val price: Int,
            val issue: IssueType
    ) : ProductView()

    // Unlike Product and Modifier, comments carry only a hasIssue flag rather than an IssueType.
    sealed class Comment : ProductView()
    {
        data class Product(
                val productId: Int,
                val text: String,
                val hasIssue: Boolean
        ) : Comment()

        data class Order(
                val text: String,
                val hasIssue: Boolean
        ) : Comment()
    }
}
