/*
 * Top-level update-check response whose payload sits under the JSON key data.
 */
package com.zenvara.merchant.clean.data.network

import com.google.gson.annotations.SerializedName

data class UpdateResponse(
    @SerializedName("data") val data: UpdateResponseData,
)
