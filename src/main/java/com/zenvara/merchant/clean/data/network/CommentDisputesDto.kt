/*
 * Gson body carrying the order comment flag and the disputed position ids.
 */
package com.zenvara.merchant.clean.data.network

import com.google.gson.annotations.SerializedName

data class CommentDisputesDto(
    @SerializedName("order")
    val order: UnavailableCommentType?,
    @SerializedName("positions")
    val positions: List<Int>
)
