/*
 * Holds one modifier's id, title, price and IssueType state.
 */
package com.zenvara.merchant.clean.entity

data class IssuedModifier(
    val id: Int,
    val title: String,
    val issue: IssueType,
    val price: Int
)
