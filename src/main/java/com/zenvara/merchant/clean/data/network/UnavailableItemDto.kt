/*
 * Identifies one unavailable item by numeric id, with its unavailability type.
 */
package com.zenvara.merchant.clean.data.network

import com.google.gson.annotations.SerializedName

data class UnavailableItemDto(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: UnavailableItemTypeDto
)
