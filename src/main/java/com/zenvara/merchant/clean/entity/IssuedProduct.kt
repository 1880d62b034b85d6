/*
 * Describes a product entry with its position id, quantity, price, IssueType, optional comment and
 * modifier sets.
 */
package com.zenvara.merchant.clean.entity

data class IssuedProduct(
    val id: Int,
    val orderPositionId: Int,
    val title: String,
    val quantity: Int,
    val price: Int,
    val issue: IssueType,
    val issuedComment: IssuedComment?,
    val modifierSets: List<IssuedModifierSet>
)
