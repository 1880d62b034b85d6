/*
 * A priced option whose nested modifier sets make the structure recursive.
 */
package com.zenvara.merchant.model

data class Modifier(
    val id: Int,
    val optionId: Int,
    val title: String,
    val price: Int?,
    val modifierSets: List<ModifierSet>
)
