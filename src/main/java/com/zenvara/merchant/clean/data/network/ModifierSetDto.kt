/*
 * Gson modifier set whose missing modifiers list ModifierSetsListConverter reads as empty.
 */
package com.zenvara.merchant.clean.data.network

import com.google.gson.annotations.SerializedName

data class ModifierSetDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("modifiers")
    val modifiers: List<ModifierDto>?
)
