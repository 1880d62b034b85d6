/*
 * Groups IssuedModifier entries under a single set title.
 */
package com.zenvara.merchant.clean.entity

data class IssuedModifierSet(val title: String, val modifiers: List<IssuedModifier>)
