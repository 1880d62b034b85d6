/*
 * A titled group of modifiers, forming a tree together with Modifier.
 */
package com.zenvara.merchant.model

data class ModifierSet(
    val id: Int,
    val title: String,
    val modifiers: List<Modifier>

)
