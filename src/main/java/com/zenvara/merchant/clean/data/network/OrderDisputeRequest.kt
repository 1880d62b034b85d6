/*
 * Request body for reporting an order dispute; Gson writes each nullable part under its snake_case
 * key.
 */
package com.zenvara.merchant.clean.data.network

import com.google.gson.annotations.SerializedName

data class OrderDisputeRequest(
    @SerializedName("comment_disputes") val comments: CommentDisputesDto?,
    @SerializedName("unavailable_positions") val unavailableProducts: List<UnavailableItemDto>?,
    @SerializedName("unavailable_modifiers") val unavailableModifiers: List<UnavailableItemDto>?,
)
