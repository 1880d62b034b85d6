/*
 * Gson modifier whose price may be null and whose modifier_sets hold further sets, forming a
 * recursive tree.
 */
package com.zenvara.merchant.clean.data.network

import com.google.gson.annotations.SerializedName

data class ModifierDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("option_id")
    val optionId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("modifier_sets")
    val modifierSets: List<ModifierSetDto>?
)
