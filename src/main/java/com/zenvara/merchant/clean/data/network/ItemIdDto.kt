/*
 * Gson wrapper that serializes a single integer id as "id".
 */
package com.zenvara.merchant.clean.data.network

import com.google.gson.annotations.SerializedName

data class ItemIdDto(
    @SerializedName("id")
    val id: Int
)
