/*
 * Computes a position's total: the unit price plus the recursive modifier sum, multiplied by
 * quantity.
 */
package com.zenvara.merchant.clean.domain.order

import com.zenvara.merchant.model.APosition
import com.zenvara.merchant.model.ModifierSet

class PositionPriceCalculator {

	fun calculate(position: APosition): Int {
		// Example: price 300, a modifier of 50 and a nested modifier of 20, with quantity 2, gives
		// 740. Null prices add 0.
		return (sumModifierPrices(position.modifierSets) + position.price) * position.quantity
	}

	companion object {

		// Sums modifier prices, including those of nested modifier sets
		private fun sumModifierPrices(modifierSets: List<ModifierSet>?): Int {
			return modifierSets?.flatMap { set -> set.modifiers }
				?.sumBy { modifier ->
					(modifier.price ?: 0) + sumModifierPrices(modifier.modifierSets)
				}
				?: 0
		}

	}

}
