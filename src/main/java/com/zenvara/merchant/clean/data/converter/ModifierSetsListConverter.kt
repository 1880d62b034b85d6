/*
 * Maps Gson modifier-set DTOs to model ModifierSets. For each modifier's own nested sets it calls
 * convert again, so the model tree has the same depth as the DTO tree.
 */
package com.zenvara.merchant.clean.data.converter

import com.zenvara.merchant.clean.data.Converter
import com.zenvara.merchant.clean.data.network.ModifierDto
import com.zenvara.merchant.clean.data.network.ModifierSetDto
import com.zenvara.merchant.model.Modifier
import com.zenvara.merchant.model.ModifierSet

class ModifierSetsListConverter : Converter<List<ModifierSetDto>?, List<ModifierSet>> {
    override fun convert(input: List<ModifierSetDto>?): List<ModifierSet> {
        // A null list at any level becomes an empty list, including a leaf modifier's
        // modifierSets, and that empty list is what ends the recursion.
        return input?.map { modifierSet ->
            ModifierSet(
                modifierSet.id,
                modifierSet.title,
                modifierSet.modifiers.orEmpty().map { modifierDto ->
                    Modifier(
                        modifierDto.id,
                        modifierDto.optionId,
                        modifierDto.title,
                        modifierDto.price,
                        convert(modifierDto.modifierSets)
                    )
                }
            )
        }.orEmpty()
    }
}
